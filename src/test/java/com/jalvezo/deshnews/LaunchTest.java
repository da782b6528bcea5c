/*
 * Tests of the launch path. The launcher intent must open SplashActivity, which finishes and
 * starts ViewPagerActivity whether billing connects, fails or finds an owned subscription. With an
 * owned product, PremiumState.isPremium ends false, a toast is shown and the store marks the
 * purchase acknowledged. Two further tests check MainActivity's layout and how
 * ThemeTintRadioButton chooses its tint.
 */
package com.jalvezo.deshnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.StoreBinder;
import com.google.android.material.radiobutton.ThemeTintRadioButton;
import com.jalvezo.deshnews.Activity.SplashActivity;
import com.jalvezo.deshnews.Activity.ViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.news.common.PremiumState;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freeUser() {
        // PremiumState is a static shared by every test in the process, so each test starts from
        // the free state.
        PremiumState.isPremium = true;
    }

    private Intent launch() throws InterruptedException {
        // Resolves the launcher entry from the manifest instead of naming the class, so the assert
        // checks which activity really is the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Splash moves on only after billing answers, which can be later than setup, so the looper
        // is run until a next activity is started.
        Intent next = Host.nextStarted(splash);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launcherLandsOnMainScreenWithAdsWhenNothingIsOwned() throws Exception {
        // A store with nothing owned lets billing connect; no purchase is found, so the user stays
        // free and no toast appears.
        new StoreBinder().install(app);
        assertEquals(ViewPagerActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(PremiumState.isPremium);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutTheStoreSetupFailsAndSplashStillMovesOn() throws Exception {
        // With no store installed, setup fails and reports error; splash must still move on and
        // leave ads on.
        assertEquals(ViewPagerActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(PremiumState.isPremium);
    }

    @Test
    public void anOwnedSubscriptionTurnsAdsOffAndIsAcknowledged() throws Exception {
        // The yearly product is index 1 of BillingHelper.PRODUCTS; owning it makes own() record it
        // and, while it is not yet acknowledged, ask the client to acknowledge it.
        StoreBinder store = new StoreBinder().own("gn.oneyear.remove.ads").install(app);
        assertEquals(ViewPagerActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(PremiumState.isPremium);
        assertEquals("You are a Premium Member", ShadowToast.getTextOfLatestToast());
        // Acknowledgement comes back asynchronously, so the test polls the store's owned map until
        // that product's value turns true.
        Host.idleUntil(() -> store.owned.get("gn.oneyear.remove.ads"));
        assertTrue(store.owned.get("gn.oneyear.remove.ads"));
    }

    @Test
    public void mainActivityOpensItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is expected to be a TextView showing the app name.
        assertEquals(app.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void radioButtonTakesThemeColoursOnlyWithoutItsOwnTint() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both buttons get the same useMaterialThemeColors attribute; only the second is given its
        // own tint, before either is attached.
        ThemeTintRadioButton themed = new ThemeTintRadioButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        ThemeTintRadioButton tinted = new ThemeTintRadioButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        tinted.setButtonTintList(ColorStateList.valueOf(Color.RED));
        activity.setContentView(themed);
        activity.addContentView(tinted, new ViewGroup.LayoutParams(10, 10));
        TypedValue activated = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorControlActivated, activated, true);
        ColorStateList tint = themed.getButtonTintList();
        // In the enabled and checked state the themed button must show the theme's
        // colorControlActivated, while the red tint set by hand is left in place.
        assertEquals(activated.data, tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        assertEquals(Color.RED, tinted.getButtonTintList().getDefaultColor());
    }
}
