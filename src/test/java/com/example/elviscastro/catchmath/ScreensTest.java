/*
 * Checks the screens around the game and how they pass control. The launcher activity, eruvisu,
 * shows a studio line and opens start after five seconds. start opens MainActivity, result shows
 * its SCORE extra and opens remarks, and remarks returns to start after ten seconds. Delays are
 * checked by advancing the paused main looper with idleMainLooper, and assertOpened reads the next
 * intent each screen started.
 */
package com.example.elviscastro.catchmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.SECONDS;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The app's start: the activity that the launcher intent resolves to, as the host starts it. */
    @Test
    public void splashFromTheLauncherShowsTheStudioThenOpensStartAfterFiveSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the package manager, not by class name, also proves which
        // activity is the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(eruvisu.class, launcher);
        assertEquals("by Sample Studio",
                ((TextView) splash.findViewById(R.id.fading_text_view)).getText().toString());
        // Back is pressed early: at four seconds nothing has started and the splash is not
        // finishing.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more second reaches five, and the splash opens start and finishes.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertOpened(start.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonOpensANewGame() {
        start screen = Robolectric.buildActivity(start.class).setup().get();
        screen.findViewById(R.id.startbutton).performClick();
        assertOpened(MainActivity.class, screen);
    }

    @Test
    public void resultShowsTheScoreItWasGivenAndItsButtonOpensRemarks() {
        // 42 is used so that a default of 0 could not pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), result.class).putExtra("SCORE", 42);
        result screen = Robolectric.buildActivity(result.class, intent).setup().get();

        assertEquals("Score : 42", ((TextView) screen.findViewById(R.id.scorelabel)).getText().toString());
        screen.findViewById(R.id.remarksbutton).performClick();
        assertOpened(remarks.class, screen);
    }

    @Test
    public void remarksOpensStartAfterTenSecondsAndFinishes() {
        remarks screen = Robolectric.buildActivity(remarks.class).setup().get();

        // Nothing is started at nine seconds; at ten, start opens.
        ShadowLooper.idleMainLooper(9, SECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertOpened(start.class, screen);
        assertTrue(screen.isFinishing());
    }

    static void assertOpened(Class<?> screen, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The comparison uses class names, since the intent holds a ComponentName. If nothing was
        // started, next is null and this throws.
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
