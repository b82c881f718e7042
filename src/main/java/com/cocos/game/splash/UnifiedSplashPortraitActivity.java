/*
 * Runs the portrait splash flow, the same as the landscape page except that it passes orientation
 * value 1. loadAd creates the ad object, and the view the ad delivers through onAdReady is kept in
 * adView and shown by showAd in the container found in initView. adView is the shared marker for
 * an ad on screen, and isForceMain records that the page has been paused. initView must find the
 * container before an ad becomes ready, because showAd and the dismiss callbacks use
 * mContainerView without a null check.
 */
package com.cocos.game.splash;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cocos.game.BaseActivity;
import com.cocos.game.Constants;
import com.cocos.game.MainActivity;
import com.cocos.game.util.DebugUtil;
import com.mc.xgyysjz.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * 竖屏开屏广告。
 * Portrait splash ad page. Failure, time-over, skip and coming back from the background all lead
 * to MainActivity.
 */
public class UnifiedSplashPortraitActivity extends BaseActivity {
    protected static final String TAG = " test SplashPortraitActivity:";

    private ViewGroup mContainerView;//广告容器
    private AdParams adParams;
    private UnifiedVivoSplashAd splashAd;//开屏广告对象
    private View adView;
    private boolean isForceMain = false;

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdReady(@NonNull View view) {
            DebugUtil.d(TAG, "onAdReady");
            // The ready view is saved before showAd runs, because showAd reads adView rather than
            // taking a parameter.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            DebugUtil.d(TAG, "onAdFailed: " + error.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            DebugUtil.d(TAG, "onAdTimeOver");
            // Removes the ad only if one was attached; setting adView to null also turns the back
            // key back on.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdSkip() {
            DebugUtil.d(TAG, "onAdSkip");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

    @Override
    protected void loadAd() {
        // Any previous ad object is destroyed first, so calling loadAd again does not leave two
        // ads loading at once.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void initView() {
        super.initView();
        mContainerView = findViewById(R.id.container_splash_ad_view);
    }

    @Override
    protected void initAdParams() {
        loadAd();
    }

    @Override
    protected void showAd() {
        // Clearing the container before adding the view keeps at most one ad view inside it.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }


    private void initPortraitParams() {
        // 竖屏开屏广告，超时5秒，方向传1（竖屏）
        AdParams.Builder builder = new AdParams.Builder(Constants.splashID);
        builder.setFetchTimeout(5000);
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object even when the page closes while the ad is still loading or on
        // screen.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // While an ad is shown, back does nothing; once adView is cleared, the default back
        // handling applies.
        if (adView == null) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isForceMain is never reset, so every resume after a pause leads away from the ad.
        isForceMain = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing keeps this page out of the back stack after the switch to MainActivity.
        finish();
    }
}
