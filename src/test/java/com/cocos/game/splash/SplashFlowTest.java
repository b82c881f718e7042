/*
 * Robolectric checks of the splash flow: the launcher stores itself and hands off to
 * UnifiedSplashActivity, which picks the portrait or landscape ad page by screen orientation and
 * finishes, and the ad pages must reach MainActivity on timeout, skip, missing network or a pause
 * followed by resume. The ad's answer arrives through the main looper, so tests idle that looper
 * to move the flow on. Started intents are read with getNextStartedActivity, which removes what it
 * returns.
 */
package com.cocos.game.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.cocos.game.MainActivity;
import com.cocos.game.protocol.ProtocolActivity;
import com.mc.xgyysjz.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Returns the class of the oldest unread intent this activity started, or null when there is
     * none; reading it removes it from the queue.
     */
    private static Class<?> nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    /**
     * Drives the launch path under the current qualifiers and returns the page the router chose,
     * asserting on the way that the launcher set ProtocolActivity.activity and finished, and that
     * the router finished after choosing.
     */
    private static Class<?> routeFromLauncher() {
        Activity launcher = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertSame(launcher, ProtocolActivity.activity);
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UnifiedSplashActivity.class, shadowOf(next).getIntentClass());
        // Built with the launcher's intent, so the router receives exactly what the launcher sent.
        Activity router = Robolectric.buildActivity(UnifiedSplashActivity.class, next).setup().get();
        assertTrue(router.isFinishing());
        return nextStarted(router);
    }

    /**
     * The port and land qualifiers set the configuration orientation of the stored launcher, which
     * the router reads.
     */
    @Test
    @Config(qualifiers = "port")
    public void launcherRoutesToPortraitPageInPortrait() {
        assertEquals(UnifiedSplashPortraitActivity.class, routeFromLauncher());
    }

    @Test
    @Config(qualifiers = "land")
    public void launcherRoutesToLandscapePageInLandscape() {
        assertEquals(UnifiedSplashDetailsLandscapeActivity.class, routeFromLauncher());
    }

    @Test
    @Config(qualifiers = "port")
    public void routerWithoutLauncherOpensLandscapePage() {
        // With the field null the router has no screen to read and must still open the landscape
        // page, even under the port qualifier.
        ProtocolActivity.activity = null;
        Activity router = Robolectric.buildActivity(UnifiedSplashActivity.class).setup().get();
        assertEquals(UnifiedSplashDetailsLandscapeActivity.class, nextStarted(router));
    }

    @Test
    public void landscapePageShowsAdThenTimesOutToMain() {
        // setup() lets the ad answer, so the container already holds its one ad view while nothing
        // has been started yet.
        Activity page = Robolectric.buildActivity(UnifiedSplashDetailsLandscapeActivity.class).setup().get();
        ViewGroup container = page.findViewById(R.id.container_splash_ad_view);
        assertEquals(1, container.getChildCount());
        assertNull(nextStarted(page));

        // Five seconds equals the ad's 5000 ms display time, so the time-over callback fires now;
        // the page must then start MainActivity, finish and empty the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class, nextStarted(page));
        assertTrue(page.isFinishing());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void portraitPageSkipReachesMain() {
        Activity page = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().get();
        ViewGroup container = page.findViewById(R.id.container_splash_ad_view);
        // The ad's only view takes the click as a skip, which must lead straight to MainActivity
        // without waiting for the timeout.
        container.getChildAt(0).performClick();
        assertEquals(MainActivity.class, nextStarted(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void portraitPageWithoutNetworkReachesMain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the ad reports failure instead of a view, so the page must go to
        // MainActivity during setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity page = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().get();
        assertEquals(MainActivity.class, nextStarted(page));
        assertTrue(page.isFinishing());
    }

    /**
     * Both ad pages; the loops below run the same checks on each.
     */
    private static final Class<?>[] PAGES = {
            UnifiedSplashDetailsLandscapeActivity.class, UnifiedSplashPortraitActivity.class};

    @Test
    public void backIsIgnoredOnlyWhileAdIsShown() {
        for (Class<?> type : PAGES) {
            Class<? extends Activity> page = type.asSubclass(Activity.class);
            // create() alone leaves the ad's answer waiting on the main looper.
            Activity early = Robolectric.buildActivity(page).create().get();
            // Before the ad answers, back must still close the page.
            early.onBackPressed();
            assertTrue(early.isFinishing());

            Activity shown = Robolectric.buildActivity(page).setup().get();
            // Once the ad is shown, back is swallowed and the page stays open.
            shown.onBackPressed();
            assertFalse(shown.isFinishing());
        }
    }

    @Test
    public void pauseThenResumeGoesToMain() {
        for (Class<?> type : PAGES) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            // Pause followed by resume alone, with no timeout or click, must send the page to
            // MainActivity.
            controller.pause().resume();
            assertEquals(MainActivity.class, nextStarted(controller.get()));
        }
    }
}
