/*
 * Robolectric tests of the splash screen. Each test launches SplashActivity and drives the main
 * looper in virtual time. They check that the splash hands over to the game exactly once: at the
 * end of the countdown, on Skip, or straight away when the ad fails. They also check that a failed
 * SDK init still shows the ad.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.yyhy.minixhplj.vivo.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdk.maneger.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Read when the class loads, before any test blanks them, so restoreIds can put the ids back:
     * ADdata's static fields would otherwise carry a blank id into the next test.
     */
    private static final String MEDIA = ADdata.MediaID, SPLASH = ADdata.SplashId;
    private SplashActivity splash;

    @After
    public void restoreIds() {
        ADdata.MediaID = MEDIA;
        ADdata.SplashId = SPLASH;
    }

    private ViewGroup launch() {
        splash = Robolectric.setupActivity(SplashActivity.class);
        return splash.findViewById(R.id.activity_splash);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A full handover means the splash is finishing, the next started activity is the game screen,
     * and building that screen sets AdsManager.context to it.
     */
    private void assertHandedOverToGame() {
        assertTrue(splash.isFinishing());
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity game = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertSame(game, AdsManager.context);
    }

    @Test
    public void adShowsUntilCountdownEndsThenGameStarts() {
        assertEquals(1, launch().getChildCount());
        // At 4900 ms the 5000 ms countdown has not run out, so the splash is still open; the next
        // 100 ms reaches it.
        runFor(4900);
        assertFalse(splash.isFinishing());
        runFor(100);
        assertHandedOverToGame();
    }

    @Test
    public void skipHandsOverOnce() {
        ((ViewGroup) launch().getChildAt(0)).getChildAt(1).performClick();
        assertHandedOverToGame();
        // Running past the countdown after a skip must not start the game a second time.
        runFor(5000);
        assertNull(nextStarted());
    }

    @Test
    public void emptySplashIdFailsAndStillStartsGame() {
        ADdata.SplashId = "";
        launch();
        // The third line logged under the tag must be the load failure, and the game must still
        // start.
        assertTrue(ShadowLog.getLogsForTag("SDKSDKSDK").get(2).msg.contains("加载失败"));
        assertHandedOverToGame();
    }

    @Test
    public void failedInitStillShowsSplash() {
        ADdata.MediaID = "";
        // With an empty media id the init fails, yet the splash container still gets its one ad
        // view.
        assertEquals(1, launch().getChildCount());
    }
}
