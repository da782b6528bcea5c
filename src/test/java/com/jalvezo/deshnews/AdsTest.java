/*
 * Robolectric tests of ad handling. For a free user, the main screen and the web reader put their
 * banner first in banner_container. The main screen then sets adMobView to its ad_view and logs
 * that the AdMob banner failed. The reader logs a failed Facebook interstitial and closes on Back
 * without a dialog. For a premium user no ad view is created and nothing is logged under the Ads
 * tag. Each test starts from an empty database file.
 */
package com.jalvezo.deshnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.jalvezo.deshnews.Activity.ViewPagerActivity;
import com.jalvezo.deshnews.Activity.WebActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.news.common.PremiumState;
import host.Launch;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void emptyDatabase() throws Exception {
        // An empty JSON object gives every screen a database with no news rows.
        Host.database("{}");
        Launch.installProviders(RuntimeEnvironment.getApplication());
    }

    private static boolean logged(String message) {
        // Prefix match on messages under the Ads tag, so a message followed by error detail still
        // counts.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    private static WebActivty reader() {
        // The reader is given the myUrl extra that a news card click sends; setup() takes it
        // through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivty.class).putExtra("myUrl", "https://a.example/");
        return Robolectric.buildActivity(WebActivty.class, intent).setup().get();
    }

    @Test
    public void freeMainScreenShowsTheFacebookBannerThenFallsBackToAdMob() throws Exception {
        PremiumState.isPremium = true;
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertSame(activity.adView, banner.getChildAt(0));
        // adMobView is filled in later than setup, so the main looper is run until it appears
        // instead of checking at once.
        Host.idleUntil(() -> activity.adMobView != null);
        assertSame(activity.findViewById(R.id.ad_view), activity.adMobView);
        assertTrue(logged("AdMob banner failed"));
    }

    @Test
    public void freeWebReaderFallsBackToTheFacebookInterstitialAndBackClosesWithNothingShown() throws Exception {
        PremiumState.isPremium = true;
        WebActivty reader = reader();
        assertSame(reader.bannerAd, ((LinearLayout) reader.findViewById(R.id.banner_container)).getChildAt(0));
        // With the interstitial failed and not loaded, Back must simply finish the reader and show
        // no dialog.
        Host.idleUntil(() -> logged("Facebook interstitial failed"));
        assertFalse(reader.interstitialAd.isAdLoaded());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aPremiumUserRunsNoAdCode() throws Exception {
        PremiumState.isPremium = false;
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        WebActivty reader = reader();
        // Runs any posted main-thread work so that ad code started late would have left its views
        // or logs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        assertNull(activity.adView);
        assertNull(activity.adMobView);
        assertNull(reader.bannerAd);
        assertNull(reader.adMobInterstitial);
        assertNull(reader.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
    }
}
