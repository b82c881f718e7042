// Stand-in for the ad SDK's splash listener, written from its callers in this project.
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdShow();

    void onAdReady(View view);

    void onAdClick();

    void onAdFailed(VivoAdError error);

    void onAdTimeOver();

    void onAdSkip();
}
