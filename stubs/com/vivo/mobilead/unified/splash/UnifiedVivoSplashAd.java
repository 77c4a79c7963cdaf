/* Stand-in for the vivo ad SDK, an ad service. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Builds a local view and answers at once, unlike the vivo SDK, which fetches the ad over the
     * network before calling onAdReady.
     */
    public void loadAd() {
        VivoAdError error = params.check();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        FrameLayout view = new FrameLayout(activity);
        view.addView(Placeholder.of(activity, "AD", Color.rgb(200, 40, 40)));
        view.getChildAt(0).setOnClickListener(v -> listener.onAdClick());
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> listener.onAdSkip());
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        listener.onAdReady(view);
        listener.onAdShow();
        handler.postDelayed(timeOver, 5000);
    }

    public void destroy() {
        handler.removeCallbacks(timeOver);
    }
}
