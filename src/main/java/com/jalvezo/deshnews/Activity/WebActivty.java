/*
 * Shows one news page in a WebView with pull-to-refresh, a loading indicator and per-request
 * filtering of ad hosts. onCreate reads the page address from the launching intent, configures the
 * WebView, starts the host-list loader and installs PageClient, which blocks matching requests and
 * drives the swipe spinner and progress bar. When PremiumState.isPremium is true it also builds a
 * banner and an AdMob interstitial, falling back to a Facebook interstitial if AdMob fails to
 * load. onBackPressed may show whichever interstitial has loaded before leaving, and onDestroy
 * releases the banner.
 */
package com.jalvezo.deshnews.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.jalvezo.deshnews.R;

import app.adblock.core.BlockCache;
import app.adblock.core.hosts.HostFilter;
import app.adblock.core.hosts.HostListLoader;
import app.news.common.PremiumState;
import app.news.helper.ads.InterstitialListener;
import app.news.helper.ads.PageProgressRunnable;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class WebActivty extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefresh;
    public WebView webView;
    public LinearLayout progressContainer;
    public ProgressBar progressBar;
    public TextView loadingText;
    /**
     * Value the progress bar is reset to each time a page starts loading.
     */
    public int progress = 0;
    /**
     * Created while the activity is built, so it is bound to that thread's looper.
     */
    public Handler handler = new Handler();

    public AdView bannerAd;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first, and the activity closes only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            // The two checks are independent, so if both interstitials have loaded, both show
            // calls run before the activity finishes.
            if (PremiumState.isPremium) {
                /* If premium user then show facebook ads/interstitial ads */
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }

                /* Show the admob interstitial once it has loaded. */
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                }
            }
            super.onBackPressed();
        }
    }

    // Releases the banner, which is only built while ads are shown.
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_activty);

        swipeRefresh = findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(this);

        webView = findViewById(R.id.webViewId);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        progressBar =  findViewById(R.id.progressBar);
        loadingText = findViewById(R.id.textView);
        progressContainer = findViewById(R.id.pr);

        // The launching intent must carry a "myUrl" string extra; if the intent has no extras,
        // getExtras() returns null and this call throws.
        String myUrl = bundle.getString("myUrl");
        webView.loadUrl(myUrl);

        new HostListLoader(this).execute();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load and reload fetch from the network instead of the HTTP
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pinch zoom stays available through the built-in zoom while the on-screen zoom buttons
        // are hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);

        /* Handle page loading and block requests to ad hosts */
        webView.setWebViewClient(new PageClient());

        if (PremiumState.isPremium) {
            /* Initialize Audience Network SDK */
            AudienceNetworkAds.initialize(this);

            /* Setup AdView */
            bannerAd = new AdView(this, getResources().getString(R.string.fb_placement_banner_id), AdSize.BANNER_HEIGHT_50);
            // The banner is placed inside banner_container, so that view must exist in
            // activity_web_activty.
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();

            /* Initialize google admob interstitial ads */
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_ad));

            // The Facebook interstitial is created only in onAdFailedToLoad, so it exists
            // only after AdMob fails to load.
            adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

            adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    /* if admob fails to load then try to load from facebook. */
                    interstitialAd = new InterstitialAd(WebActivty.this, getResources().getString(R.string.fb_placement_interstitial_id));

                    interstitialAd.setAdListener(new InterstitialListener(WebActivty.this));

                    interstitialAd.loadAd();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // The reload fires onPageStarted again, which turns the refresh spinner back on until
        // onPageFinished clears it.
        webView.reload();
    }


    /**
     * Shows the loading state and blocks requests to ad hosts
     */
    public class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The swipe spinner shows for every load, including links tapped inside the page, not
            // only for pull-to-refresh.
            swipeRefresh.setRefreshing(true);

            progressBar.setProgress(progress);
            // Each page start launches a new thread that runs PageProgressRunnable with this
            // activity.
            new Thread(new PageProgressRunnable(WebActivty.this)).start();
            Toast.makeText(WebActivty.this, "লোডিং হচ্ছে...", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            swipeRefresh.setRefreshing(false);
            progressContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean isBlock;
            // Decisions are cached by full URL in BlockCache.checkedUrls, so HostFilter resolves
            // each distinct URL only once; the same host with another path is checked again.
            if (!BlockCache.checkedUrls.containsKey(url)) {
                try {
                    isBlock = HostFilter.isBlocked(new URL(url).getHost());
                } catch (MalformedURLException e) {
                    Log.d("AmniX", e.toString());
                    // An unparsable URL is treated as allowed, and that false answer is cached
                    // like any other.
                    isBlock = false;
                }
                BlockCache.checkedUrls.put(url, isBlock);
            } else {
                isBlock = BlockCache.checkedUrls.get(url);
            }

            // A blocked request gets an empty text/plain body instead of a network response, and
            // an allowed one falls through to the default handling, which loads it normally.
            return isBlock ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes())) : super.shouldInterceptRequest(view, url);

        }
    }
}
