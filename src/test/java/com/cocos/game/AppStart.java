/*
 * Robolectric walk through the app's start: it builds ProtocolActivity, prints the text each
 * screen shows, advances the main looper so delayed callbacks run, then builds whichever activity
 * was started next with that same intent. The loop stops at the first screen that starts nothing.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cocos.game.protocol.ProtocolActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: from the launcher ProtocolActivity, follows each started screen
 * until MainActivity and prints what each shows. Run with {@code mvn -B -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // setup() runs create, start, resume and visible, so ProtocolActivity has already started
        // its next screen and finished by here.
        Activity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        while (true) {
            System.out.println(activity.getClass().getSimpleName() + ": "
                    + describe(activity.findViewById(android.R.id.content)));
            // Let the ad run past its display time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once; null means this screen started nothing within six seconds, which ends
            // the walk.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                return;
            }
            Class<? extends Activity> type = shadowOf(next).getIntentClass().asSubclass(Activity.class);
            // Building with the recorded intent passes on anything the previous screen put into
            // it.
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /**
     * Concatenates, depth first in child order, the text of every TextView under view, each
     * wrapped in brackets; other leaves add nothing, so a layout without text gives an empty
     * string.
     */
    private static String describe(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
