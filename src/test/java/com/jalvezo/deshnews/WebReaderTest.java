/*
 * Drives the news reader activity under Robolectric. Each test opens it on one fixed page with
 * premium off and the block cache empty, then calls the activity's and its WebViewClient's methods
 * directly. The tests check the first load and reload, request interception against the host list,
 * the progress and refresh indicators around a page load, and back navigation.
 */
package com.jalvezo.deshnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.jalvezo.deshnews.Activity.WebActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adblock.core.BlockCache;
import app.adblock.core.hosts.HostFilter;
import app.news.common.PremiumState;

@RunWith(RobolectricTestRunner.class)
public class WebReaderTest {
    private static final String PAGE = "https://bangla.example.org/today";
    private WebActivty reader;
    private WebViewClient client;

    @Before
    public void openPage() {
        // Both are static and shared across tests, so they are reset here to keep one test's
        // premium flag or cached verdicts out of the next.
        PremiumState.isPremium = false;
        BlockCache.checkedUrls.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivty.class).putExtra("myUrl", PAGE);
        // setup() runs the activity through create, start and resume, so the page load has already
        // been issued when a test reads the last loaded URL.
        reader = Robolectric.buildActivity(WebActivty.class, intent).setup().get();
        // The client the activity installed on its WebView. Tests call its callbacks by hand
        // instead of loading a real page.
        client = shadowOf(reader.webView).getWebViewClient();
    }

    @Test
    public void loadsTheGivenUrlAndRefreshReloads() {
        assertEquals(PAGE, shadowOf(reader.webView).getLastLoadedUrl());
        assertTrue(reader.webView.getSettings().getJavaScriptEnabled());
        reader.onRefresh();
        assertEquals(1, shadowOf(reader.webView).getReloadInvocations());
    }

    @Test
    public void blocksListedHostsAndTheirSubdomainsOnceTheListHasLoaded() throws Exception {
        // Blocking is only checked after the host list reports a listed host as blocked.
        Host.idleUntil(() -> HostFilter.isBlocked("doubleclick.net"));
        WebResourceResponse blocked = client.shouldInterceptRequest(reader.webView, "https://doubleclick.net/ad.js");
        assertEquals("text/plain", blocked.getMimeType());
        // A blocked request gets an empty body, so the first read() is already -1.
        assertEquals(-1, blocked.getData().read());
        assertEquals(Boolean.TRUE, BlockCache.checkedUrls.get("https://doubleclick.net/ad.js"));
        assertEquals("text/plain", client.shouldInterceptRequest(reader.webView, "https://stats.G.doubleclick.net/x").getMimeType());
        assertNull(client.shouldInterceptRequest(reader.webView, PAGE));
        assertNull(client.shouldInterceptRequest(reader.webView, "https://notdoubleclick.net/"));
        assertNull(client.shouldInterceptRequest(reader.webView, "not a url"));
        // A URL that cannot be parsed passes through and is cached as not blocked.
        assertEquals(Boolean.FALSE, BlockCache.checkedUrls.get("not a url"));
        assertFalse(HostFilter.isBlocked(null));
        assertFalse(HostFilter.isBlocked(""));
        assertFalse(HostFilter.isBlocked("net"));
    }

    @Test
    public void pageStartShowsProgressThatRunsToTheEndAndPageFinishHidesIt() throws Exception {
        client.onPageStarted(reader.webView, PAGE, null);
        assertTrue(reader.swipeRefresh.isRefreshing());
        assertEquals("লোডিং হচ্ছে...", ShadowToast.getTextOfLatestToast());
        // Progress climbs on its own after the page starts, so the test waits for 100 before it
        // checks the label.
        Host.idleUntil(() -> reader.progressBar.getProgress() == 100);
        assertEquals(100, reader.progressBar.getProgress());
        assertEquals("100%", reader.loadingText.getText().toString());
        client.onPageFinished(reader.webView, PAGE);
        assertFalse(reader.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, reader.progressContainer.getVisibility());
        assertEquals(View.INVISIBLE, reader.progressBar.getVisibility());
    }

    @Test
    public void backWalksThePageHistoryThenCloses() {
        // This flag picks the branch: while it is true, back steps through history; once false,
        // back finishes the activity.
        shadowOf(reader.webView).setCanGoBack(true);
        reader.onBackPressed();
        assertEquals(1, shadowOf(reader.webView).getGoBackInvocations());
        assertFalse(reader.isFinishing());
        shadowOf(reader.webView).setCanGoBack(false);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }
}
