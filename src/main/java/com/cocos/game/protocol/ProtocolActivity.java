/*
 * Launcher screen: onCreate stores itself in the static activity field, starts
 * UnifiedSplashActivity and finishes, so the launcher does not stay on the back stack.
 */
package com.cocos.game.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cocos.game.splash.UnifiedSplashActivity;

/**
 * 启动页：记录自身供开屏入口读取屏幕方向，然后进入开屏广告。
 */
public class ProtocolActivity extends Activity {
    // Read by UnifiedSplashActivity to choose the landscape or portrait page.
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the router starts, because the router reads this field to choose a page;
        // SplashFlowTest shows a null field gives the landscape page.
        activity = this;
        startActivity(new Intent(this, UnifiedSplashActivity.class));
        finish();
    }
}
