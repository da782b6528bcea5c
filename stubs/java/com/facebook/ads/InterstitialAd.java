/* Stand-in for Facebook Audience Network, which is not served here and not rebuilt: no ad is ever loaded. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** An interstitial that never loads: each load fails, told on the main looper. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.w("Ads", "Facebook interstitial failed: " + AdError.NETWORK_ERROR.getErrorMessage());
            if (listener != null) {
                listener.onError(this, AdError.NETWORK_ERROR);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Always false here; the SDK's show returns true when it displays a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
