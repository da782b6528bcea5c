/* Stand-in for Facebook Audience Network, which is not served here and not rebuilt: no ad is ever loaded. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner that stays empty: each load fails, told on the main looper to the listener set by then. */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    /**
     * The placement id and size are ignored here; the SDK's banner requests an ad for them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.w("Ads", "Facebook banner failed: " + AdError.NETWORK_ERROR.getErrorMessage());
            if (listener != null) {
                listener.onError(this, AdError.NETWORK_ERROR);
            }
        });
    }

    /** Drops the listener, so a pending failure no longer reaches it. */
    public void destroy() {
        listener = null;
    }
}
