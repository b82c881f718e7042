/*
 * Static Android helpers for screen metrics, orientation, network state and the privacy policy.
 * Screen metrics come from the default display of the window service. showYS calls
 * isNetworkConnected to choose between opening Constants.yinsiurl in a viewer and showing an
 * offline dialog with the bundled policy text.
 */
package com.cocos.game.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.cocos.game.Constants;
import com.mc.xgyysjz.vivo.R;

public class UiHelper {

    public static final String TAG = "UiHelper";

    public static float dp2px(Context context, int dpVal) {
        // Multiplies by the display density; for example, with density 2.0, 16 dp gives 32.0 px.
        return TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dpVal, getDisplayMetrics(context));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // With a null context or no window manager, the metrics keep their default values, so
        // callers get zero sizes instead of an exception.
        if (context != null) {
            WindowManager wm = (WindowManager)context.getSystemService( Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics( outMetrics);
            }
        }
        return outMetrics;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = getDisplayMetrics(context);
        return  outMetrics.widthPixels;
    }

    public static boolean isLandscape(Context context) {
        if (context == null) {
            // A null context is treated as landscape.
            return true;
        }
        int screenOrientation = context.getResources().getConfiguration().orientation;
        boolean isLandscape = (screenOrientation == Configuration.ORIENTATION_LANDSCAPE);
        if (isLandscape) {
            DebugUtil.i(TAG, "landscape");
        } else {
            DebugUtil.i(TAG, "portrait");
        }
        return isLandscape;
    }


    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkConnected(Context ctx) {
        if (ctx != null) {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                DebugUtil.i(TAG,"网络："+mNetworkInfo.isAvailable());
                // Returns isAvailable of the active network; when there is no active network, the
                // result is false.
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static void showYS(Context ctx) {
        if (isNetworkConnected(ctx)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(Constants.yinsiurl);
            intent.setData(uri);
            ctx.startActivity(intent);
        } else {
            // Offline, the policy text comes from resources. Cancelling is disabled, so the dialog
            // closes only through its button, whose handler adds nothing to the default dismiss.
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    ctx);
            builder.setTitle("隐私政策")
                    .setMessage(R.string.ys_text).setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }) .setCancelable(false) .show();
        }
    }
}
