/*
 * Robolectric tests of AdsManager's dispatch. Each test starts the game screen with the video,
 * banner and new-chapter flags set, then sends requests by ADS_TYPE ordinal. Results are read from
 * the show lines logged under the SDKSDKSDK tag, the content view's children, or the activities
 * started. The ad classes here answer loads at once, so running the looper one second after a
 * request is enough to see its effect.
 */
package sdk.maneger;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sdk.maneger.AdsManager.ADS_TYPE.*;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import demo.ADdata;
import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Show lines that the banner, interstitial and full-screen video classes log; tests compare
     * them in order.
     */
    private static final String BANNER = "横幅广告展示", INTERSTITIAL = "插屏广告展示", FULL_VIDEO = "全屏视频广告展示";
    private MainActivity game;

    @Before
    public void startGame() {
        // The flags are static and outlive a test, so they are set again before each game screen
        // starts.
        AdsManager.isShowVideo = AdsManager.isShowBanner = AdsManager.newchap = true;
        game = Robolectric.setupActivity(MainActivity.class);
    }

    private static void runFor(long seconds) {
        // idle runs work that is already due, then idleFor moves virtual time on by the given
        // seconds.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void send(AdsManager.ADS_TYPE type) {
        // The second argument is 0 in every request these tests send.
        AdsManager.sendAds(type.ordinal(), 0);
        runFor(1);
    }

    private static List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKSDKSDK")) {
            // Keeps only show lines and the reward line, dropping load success and failure lines,
            // so lists compare what the player would see.
            if (item.msg.endsWith("展示") || item.msg.contains("奖励")) shown.add(item.msg);
        }
        return shown;
    }

    private ViewGroup screen() {
        return game.findViewById(android.R.id.content);
    }

    @Test
    public void bannerIsReplacedNotStacked() {
        send(ADS_OPEN_BANNER);
        View first = screen().getChildAt(0);
        assertNotNull(first);
        send(ADS_OPEN_BANNER);
        // A second banner replaces the first: still one child, but a different view.
        assertEquals(1, screen().getChildCount());
        assertNotSame(first, screen().getChildAt(0));
    }

    @Test
    public void plaqueFullVideoAndVideoShowTheirAds() {
        send(ADS_PLAQUE);
        send(ADS_PLAQUE);
        send(ADS_FULL_VIDEO);
        send(ADS_VIDEO);
        // Plaque and full-video requests share one alternation, interstitial, full-screen video,
        // interstitial, whichever type asks; the reward video shows and then grants.
        assertEquals(asList(INTERSTITIAL, FULL_VIDEO, INTERSTITIAL, "激励视频广告展示", "激励视频 奖励发放"), shown());
    }

    @Test
    public void fivestarAndCloseNativeOpenTheirUri() {
        send(ADS_FIVESTAR);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + game.getPackageName(), intent.getDataString());
        send(ADS_CLOSE_NATIVE);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("tbopen://"));
        // From here, starting an intent that no activity resolves throws, so the second pair
        // proves that AdsManager copes with a missing store or app and starts nothing.
        shadowOf(game.getApplication()).checkActivities(true);
        send(ADS_FIVESTAR);
        send(ADS_CLOSE_NATIVE);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void idOutsideTheTypesThrows() {
        // Ordinal 8 lies outside the types, and the lookup throws instead of ignoring the request.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdsManager.sendAds(8, 0));
    }

    @Test
    public void initLoopShowsAnAdEvery90Seconds() {
        // Nothing shows for 89 s. The timed ad comes at 90 s and follows the same alternation: an
        // interstitial first, then a full-screen video 90 s later.
        runFor(89);
        assertEquals(asList(), shown());
        runFor(1);
        assertEquals(asList(INTERSTITIAL), shown());
        runFor(90);
        assertEquals(asList(INTERSTITIAL, FULL_VIDEO), shown());
    }

    @Test
    public void jsBannerAndNativeSmallAlternate() {
        for (int i = 0; i < 3; i++) {
            AdsManager.oppenjsBanner();
            runFor(1);
        }
        // oppenjsBanner alternates banner and interstitial, starting with a banner.
        assertEquals(asList(BANNER, INTERSTITIAL, BANNER), shown());
        ShadowLog.clear();
        AdsManager.isShowVideo = AdsManager.isShowBanner = true;
        AdsManager.oppenADS_NATIVEsmall();
        assertEquals(asList(), shown());
        // After the flags are set again, the first oppenADS_NATIVEsmall shows nothing, and the
        // next three give interstitial, banner, banner.
        for (int i = 0; i < 3; i++) AdsManager.oppenADS_NATIVEsmall();
        assertEquals(asList(INTERSTITIAL, BANNER, BANNER), shown());
    }

    @Test
    public void isPkgInstalledFindsOnlyInstalledPackages() {
        assertTrue(AdsManager.isPkgInstalled(game, game.getPackageName()));
        assertFalse(AdsManager.isPkgInstalled(game, "no.such.pkg"));
    }

    @Test
    public void emptyPositionIdLogsFailureAndShowsNothing() {
        String id = ADdata.BannerId;
        // BannerId is blank only while init builds the parameters, which proves the id is read at
        // init and not at show time; the failed load then adds no view and logs the failure first.
        ADdata.BannerId = "";
        BannerExpressActivity.init();
        ADdata.BannerId = id;
        send(ADS_OPEN_BANNER);
        assertEquals(0, screen().getChildCount());
        assertTrue(ShadowLog.getLogsForTag("SDKSDKSDK").get(0).msg.contains("加载失败"));
    }
}
