/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** An interstitial that never loads: each load fails with a network error, told on the main looper. */
public class InterstitialAd {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Always fails here; the real class requests an ad before reporting.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.w("Ads", "AdMob interstitial failed: no ad network here");
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
