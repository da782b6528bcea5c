/*
 * Tests of premium_activity. With the store installed, both purchase buttons start disabled and
 * enable once billing reports done. Each purchase then ends with the store's NOT_PAID message
 * shown as a toast. With no store, the setup error is toasted as error and the buttons stay off.
 * Both the back arrow and Back start SplashActivity and finish the screen.
 */
package com.jalvezo.deshnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.StoreBinder;
import com.jalvezo.deshnews.Activity.SplashActivity;
import com.jalvezo.deshnews.Activity.premium_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {

    @Test
    public void buttonsEnableWhenBillingIsReadyAndEachPurchaseEndsUnpaid() throws Exception {
        new StoreBinder().install(RuntimeEnvironment.getApplication());
        premium_activity screen = Robolectric.buildActivity(premium_activity.class).setup().get();
        // The buttons wait for the product details, which arrive after setup, so they are off at
        // first and the looper runs until they enable.
        assertFalse(screen.oneMonthButton.isEnabled());
        Host.idleUntil(() -> screen.oneMonthButton.isEnabled());
        assertTrue(screen.oneYearButton.isEnabled());
        screen.oneMonthButton.performClick();
        // A purchase that does not go through passes the store's message to the listener, and the
        // screen toasts that message unchanged.
        assertEquals(StoreBinder.NOT_PAID, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        screen.oneYearButton.performClick();
        assertEquals(StoreBinder.NOT_PAID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheStoreItToastsTheErrorAndBothWaysBackOpenSplash() throws Exception {
        premium_activity screen = Robolectric.buildActivity(premium_activity.class).setup().get();
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.oneMonthButton.isEnabled());
        screen.backArrow.performClick();
        // The splash start may be posted, so the looper is run until it appears.
        assertEquals(SplashActivity.class.getName(), Host.nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        premium_activity again = Robolectric.buildActivity(premium_activity.class).setup().get();
        again.onBackPressed();
        assertEquals(SplashActivity.class.getName(), Host.nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
