/* Stand-in for the vivo ad SDK, an ad service. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Answers at once with a local view, unlike the vivo SDK, which requests the ad over the
     * network.
     */
    public void loadAd() {
        VivoAdError error = params.check();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        listener.onAdReady(Placeholder.of(activity, "Banner", Color.rgb(30, 90, 200)));
        listener.onAdShow();
    }

    public void destroy() { // holds nothing beyond the view, which the app takes away
    }
}
