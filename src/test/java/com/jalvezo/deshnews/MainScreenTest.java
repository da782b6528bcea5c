/*
 * Tests of ViewPagerActivity for a premium user on an empty database. Each drawer item must start
 * its intent or dialog and close the drawer. The toolbar buttons open the premium screen and the
 * store page. The usage notice shows on the first start only, and a d.b.a.d_2 dialog appears on
 * the fifth. Back exits only on a second press within 1500 ms. The notice test relies on the start
 * count carrying over between screens built in the same test.
 */
package com.jalvezo.deshnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.jalvezo.deshnews.Activity.ViewPagerActivity;
import com.jalvezo.deshnews.Activity.premium_activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.news.common.PremiumState;
import host.Launch;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.jalvezo.deshnews";

    @Before
    public void emptyDatabase() throws Exception {
        // False is the paid state, so no ads load and the contact subject carries the Premium
        // suffix.
        PremiumState.isPremium = false;
        Host.database("{}");
        Launch.installProviders(RuntimeEnvironment.getApplication());
    }

    private static ViewPagerActivity mainScreen() {
        return Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
    }

    /** Taps a drawer item of a fresh main screen; returns what it started, after checking the drawer closed. */
    private static Intent tap(ViewPagerActivity activity, int item) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation so the item tap acts on a drawer that is already open.
        drawer.openDrawer(Gravity.START, false);
        MenuBuilder menu = (MenuBuilder) ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performItemAction runs the NavigationView's item listener as a real tap would and
        // returns whether the item was handled.
        assertTrue(menu.performItemAction(menu.findItem(item), 0));
        // The close animates, so 60 frames of 16 ms, about one second, are run, with computeScroll
        // stepping the drawer each frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Null when the item started nothing, as for the notice, exit and failed share items.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static long shown(Class<? extends Dialog> type) {
        // Counts every dialog of this type shown so far in the test, whether still open or
        // dismissed.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    @Test
    public void drawerItemsDoWhatTheirBranchSaysAndCloseTheDrawer() {
        ViewPagerActivity activity = mainScreen();
        // More apps, rating and the page item each start a view intent whose data string is
        // checked.
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", tap(activity, R.id.nav_more).getDataString());
        assertEquals(STORE_PAGE, tap(activity, R.id.nav_rating).getDataString());
        assertEquals("https://www.facebook.com/examplepage/", tap(activity, R.id.fb).getDataString());
        // Share and contact wrap their intent in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        Intent share = tap(activity, R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
        Intent contact = tap(activity, R.id.nav_contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.jalvezo.deshnews2.3 Premium", contact.getStringExtra(Intent.EXTRA_SUBJECT));
        // The subject suffix follows isPremium at tap time: false appends Premium, true leaves the
        // bare subject.
        PremiumState.isPremium = true;
        contact = tap(activity, R.id.nav_contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.jalvezo.deshnews2.3", contact.getStringExtra(Intent.EXTRA_SUBJECT));

        assertNull(tap(activity, R.id.nav_notice));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        // With activity checking on, the chooser has no handler, so share must catch the failure
        // and toast shareFail instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(activity, R.id.nav_share));
        assertEquals(activity.getString(R.string.shareFail), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Exit finishes this screen, so the premium item is tried on a fresh one.
        assertNull(tap(activity, R.id.nav_exit));
        assertTrue(activity.isFinishing());
        ViewPagerActivity other = mainScreen();
        // Opening the premium screen also finishes the main screen.
        assertEquals(premium_activity.class.getName(), tap(other, R.id.nav_premium).getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void toolbarButtonsOpenThePremiumScreenAndTheStorePage() {
        ViewPagerActivity activity = mainScreen();
        activity.rateButton.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        // Rating also shows a toast, and only its ending is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 !"));
        activity.premiumButton.performClick();
        assertEquals(premium_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNoticeShowsOnTheFirstStartOnlyAndTheRatingDialogOnTheFifth() {
        // The first start shows exactly one AlertDialog, the notice, which OK then dismisses.
        mainScreen();
        assertEquals(1, shown(AlertDialog.class));
        AlertDialog notice = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(AlertDialog.class::isInstance).findFirst().get();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        // Starts two to four add no AlertDialog and no d.b.a.d_2; only the fifth start shows one
        // d.b.a.d_2.
        for (int start = 2; start <= 4; start++) {
            mainScreen();
        }
        assertEquals(1, shown(AlertDialog.class));
        assertEquals(0, shown(d.b.a.d_2.class));
        mainScreen();
        assertEquals(1, shown(d.b.a.d_2.class));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithin1500Ms() {
        ViewPagerActivity activity = mainScreen();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("অ্যাপ থেকে বের হতে আবার ব্যাক চাপুন!", ShadowToast.getTextOfLatestToast());
        // Backdating the last press by 1600 ms, past the 1500 ms window, makes the next press
        // count as a first one again, so it toasts and stays.
        activity.onBackPressedTime = System.currentTimeMillis() - 1600;
        ShadowToast.reset();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // After the reset, exactly one toast means the second press toasted again; the third press
        // comes at once, falls inside the window and finishes.
        assertEquals(1, ShadowToast.shownToastCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
