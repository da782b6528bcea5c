/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner from the layout that stays empty: each load fails at once. */
public class AdView extends FrameLayout {
    /**
     * Only logs here; the real AdView requests an ad.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.w("Ads", "AdMob banner failed: no ad network here");
    }
}
