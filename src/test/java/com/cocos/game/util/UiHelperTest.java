/*
 * Checks UiHelper from a plain MainActivity: showYS must open Constants.yinsiurl with a view
 * intent while a network is active, and otherwise show the ys_text string in an alert dialog
 * without starting anything; the screen helpers must scale by density and answer null with fixed
 * defaults.
 */
package com.cocos.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cocos.game.Constants;
import com.cocos.game.MainActivity;
import com.mc.xgyysjz.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {

    @Test
    public void policyOpensTheAddressWhenOnline() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiHelper.showYS(activity);
        // Robolectric records started activities instead of launching them, so action and data can
        // be compared directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constants.yinsiurl, intent.getDataString());
    }

    @Test
    public void policyShowsTheBundledTextWhenOffline() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric reports an active network by default; clearing it sends showYS down the
        // offline branch.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        UiHelper.showYS(activity);
        assertEquals(activity.getString(R.string.ys_text),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void helpersFollowDensityAndTreatNullAsTheirDefault() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // xhdpi means density 2, so 16 dp gives 32 px.
        assertEquals(32f, UiHelper.dp2px(activity, 16), 0f);
        // With a null context the helpers must answer landscape, width 0 and not connected instead
        // of throwing.
        assertTrue(UiHelper.isLandscape(null));
        assertEquals(0, UiHelper.getScreenWidth(null));
        assertFalse(UiHelper.isNetworkConnected(null));
    }
}
