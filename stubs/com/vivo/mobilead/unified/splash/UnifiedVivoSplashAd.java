// Stand-in for the ad SDK's splash ad, written from its callers in this project. It fetches
// nothing: with a network it shows a plain placeholder, which a tap skips and which times out
// after a fixed display time.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    static final long DISPLAY_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    /**
     * adParams is dropped here, so position id, fetch timeout and orientation have no effect,
     * while the SDK's splash ad needs the position id to request an ad.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null || cm.getActiveNetworkInfo() == null) {
                    listener.onAdFailed(new VivoAdError("no active network"));
                    return;
                }
                TextView view = new TextView(activity);
                view.setText("广告 · 跳过");
                view.setTextSize(32);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
                view.setGravity(Gravity.CENTER);
                view.setOnClickListener(v -> {
                    handler.removeCallbacksAndMessages(null);
                    listener.onAdSkip();
                });
                listener.onAdReady(view);
                listener.onAdShow();
                handler.postDelayed(timeOver, DISPLAY_MILLIS);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
