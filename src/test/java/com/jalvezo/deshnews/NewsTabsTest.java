/*
 * Tests of the three news tabs on a premium main screen. Each tab lists the rows of its own
 * database node (BanglaNews, EnglishNews or KolkataNews), in key order. Tapping a row starts
 * WebActivty with that row's newsUrl. An empty node leaves the loading dialog up. Stopping the
 * screen stops each tab's Firebase adapter, and restarting it lists the rows again.
 */
package com.jalvezo.deshnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

import com.jalvezo.deshnews.Activity.EnglishActivity;
import com.jalvezo.deshnews.Activity.KolkataActivity;
import com.jalvezo.deshnews.Activity.ViewPagerActivity;
import com.jalvezo.deshnews.Activity.WebActivty;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.news.common.PremiumState;
import app.news.common.adapter.SectionsPagerAdapter;
import host.Launch;

@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {
    private static String row(String url) {
        // One row as JSON with single quotes, which Host.database turns into double quotes before
        // writing the file.
        return "{'newsUrl': '" + url + "', 'newsImage': 'http://localhost:9/logo.png'}";
    }

    @Before
    public void premiumUser() throws Exception {
        // The paid state keeps ad views out of the tab screens.
        PremiumState.isPremium = false;
        Launch.installProviders(RuntimeEnvironment.getApplication());
    }

    private static ViewPagerActivity mainScreen() {
        return Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
    }

    private static RecyclerView rows(Fragment tab) throws InterruptedException {
        RecyclerView list = tab.getView().findViewById(R.id.newsRecyclerId);
        // Rows arrive from the database asynchronously, so the looper runs until the list has a
        // child; for an empty node it gives up after the five-second limit.
        Host.idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void eachTabListsItsOwnNodeInKeyOrderAndATapOpensThePaper() throws Exception {
        // In BanglaNews key b is written before a, yet the first row must be b1 from key a, which
        // shows rows follow key order rather than write order.
        Host.database("{'BanglaNews': {'b': " + row("https://b2.example/") + ", 'a': " + row("https://b1.example/") + "},"
                + "'EnglishNews': {'e': " + row("https://e1.example/") + "}, 'KolkataNews': {'k': " + row("https://k1.example/")
                + ", 'l': " + row("https://k2.example/") + ", 'm': " + row("https://k3.example/") + "}}");
        ViewPagerActivity activity = mainScreen();
        SectionsPagerAdapter pages = (SectionsPagerAdapter) activity.viewPager.getAdapter();
        assertEquals("বাংলা পত্রিকা", activity.tabLayout.getTabAt(0).getText());
        assertEquals("ইংরেজী পত্রিকা", activity.tabLayout.getTabAt(1).getText());
        assertEquals("কলকাতার পত্রিকা", activity.tabLayout.getTabAt(2).getText());

        Bangla bangla = (Bangla) pages.fragmentList.get(0);
        RecyclerView banglaRows = rows(bangla);
        assertEquals(2, banglaRows.getChildCount());
        // Once rows arrive, the Bangla tab hides its loading dialog.
        assertFalse(bangla.loadingDialog.isShowing());
        banglaRows.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivty.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://b1.example/", opened.getStringExtra("myUrl"));

        assertEquals(1, rows((EnglishActivity) pages.fragmentList.get(1)).getChildCount());
        // The Kolkata page is selected first, since the pager builds only pages within one of the
        // current one.
        activity.viewPager.setCurrentItem(2);
        RecyclerView kolkataRows = rows((KolkataActivity) pages.fragmentList.get(2));
        assertEquals(3, kolkataRows.getChildCount());
        // The third child holds key m, so its tap must open k3.
        kolkataRows.getChildAt(2).performClick();
        assertEquals("https://k3.example/", shadowOf(activity).getNextStartedActivity().getStringExtra("myUrl"));
    }

    @Test
    public void anEmptyNodeShowsNoRowsAndKeepsTheLoadingDialog() throws Exception {
        Host.database("{'BanglaNews': {}, 'EnglishNews': {'e': " + row("https://e1.example/") + "}}");
        ViewPagerActivity activity = mainScreen();
        Bangla bangla = (Bangla) ((SectionsPagerAdapter) activity.viewPager.getAdapter()).fragmentList.get(0);
        rows((EnglishActivity) ((SectionsPagerAdapter) activity.viewPager.getAdapter()).fragmentList.get(1));
        // Bangla is checked only after English has shown rows, so the database has answered by
        // then; zero rows leave the loading dialog showing.
        assertEquals(0, bangla.recyclerView.getChildCount());
        assertEquals(0, bangla.recyclerView.getAdapter().getItemCount());
        assertTrue(bangla.loadingDialog.isShowing());
    }

    @Test
    public void aStoppedScreenStopsEachTabListeningAndAStartListsAgain() throws Exception {
        Host.database("{'BanglaNews': {'a': " + row("https://b1.example/") + "}, 'EnglishNews': {'e': " + row("https://e1.example/")
                + "}, 'KolkataNews': {'k': " + row("https://k1.example/") + "}}");
        ActivityController<ViewPagerActivity> screen = Robolectric.buildActivity(ViewPagerActivity.class).setup();
        // Page 1 keeps pages 0 and 2 built too, so all three tabs have views to read.
        screen.get().viewPager.setCurrentItem(1);
        List<Fragment> tabs = ((SectionsPagerAdapter) screen.get().viewPager.getAdapter()).fragmentList;
        List<FirebaseRecyclerAdapter<?, ?>> started = new ArrayList<>();
        for (Fragment tab : tabs) {
            started.add((FirebaseRecyclerAdapter<?, ?>) rows(tab).getAdapter());
        }
        // Pausing and stopping the activity must leave none of the adapters listening to its
        // snapshots.
        screen.pause().stop();
        for (FirebaseRecyclerAdapter<?, ?> adapter : started) {
            assertFalse(((FirebaseRecyclerAdapter) adapter).getSnapshots().isListening(adapter));
        }
        // After the restart each tab's current adapter, whether the old one or a new one, must
        // come back to its single row.
        screen.restart().resume();
        for (Fragment tab : tabs) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) tab.getView().findViewById(R.id.newsRecyclerId)).getAdapter();
            Host.idleUntil(() -> adapter.getItemCount() == 1);
            assertEquals(1, adapter.getItemCount());
        }
    }
}
