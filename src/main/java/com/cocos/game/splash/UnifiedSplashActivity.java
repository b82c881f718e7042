/*
 * Forwards to the splash ad page that matches the current screen orientation. On Android 9 and
 * later it first switches the window to full screen and lets content extend into the display
 * cutout. It then checks the orientation of the activity held in ProtocolActivity.activity, starts
 * the landscape or portrait page, and finishes itself so the back stack skips this screen.
 */
package com.cocos.game.splash;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cocos.game.BaseActivity;
import com.cocos.game.protocol.ProtocolActivity;
import com.cocos.game.util.UiHelper;
import com.mc.xgyysjz.vivo.R;

/**
 * 开屏广告入口，按屏幕方向跳转到横屏或竖屏开屏页。
 */
public class UnifiedSplashActivity extends BaseActivity {
    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams params = window.getAttributes();

            //让内容显示到刘海区域
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }

        // If ProtocolActivity.activity is null, UiHelper.isLandscape returns true, so the
        // landscape page is chosen.
        if (UiHelper.isLandscape(ProtocolActivity.activity)) {
            Intent intent = new Intent(this, UnifiedSplashDetailsLandscapeActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, UnifiedSplashPortraitActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    /**
     * No ad is loaded here; the page it forwards to creates and loads its own ad.
     */
    @Override
    protected void initAdParams() {

    }
}
