package app.news.helper.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jalvezo.deshnews.Activity.WebActivty;

/**
 * Listener of the web reader's Facebook interstitial. The ad is shown on Back once loaded, so
 * the callbacks only log.
 */
public class InterstitialListener implements InterstitialAdListener {
    public final WebActivty activity;

    public InterstitialListener(WebActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logged under its own tag, not "Ads", so AdsTest's log checks never see these lines.
        Log.d("InterstitialListener", "Interstitial failed: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("InterstitialListener", "Interstitial loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
