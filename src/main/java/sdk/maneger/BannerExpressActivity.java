/*
 * Loads a banner on each showBanner call. Once the new banner is ready, it destroys the banner
 * shown before and takes that view off the screen, then adds the new view across the bottom. init
 * must run first, since only init builds the request parameters, from the BannerId current at that
 * moment. A load that fails only logs and leaves the old banner in place.
 */
package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.ADdata;
import demo.MainActivity;

/** Banner ad at the bottom of the game screen; a new banner replaces the one shown before. */
public class BannerExpressActivity {
    private static AdParams adParams;
    /**
     * loadingAd is the newest request; shownAd and shownView are what is on screen, and both are
     * null until the first success.
     */
    private static UnifiedVivoBannerAd loadingAd, shownAd;
    private static View shownView;

    public static void init() {
        adParams = new AdParams.Builder(ADdata.BannerId).build();
    }

    public static void showBanner() {
        loadingAd = new UnifiedVivoBannerAd(MainActivity.activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                Log.d("SDKSDKSDK", "横幅广告加载成功");
                if (shownAd != null) {
                    shownAd.destroy();
                    ((ViewGroup) shownView.getParent()).removeView(shownView);
                }
                shownAd = loadingAd;
                shownView = view;
                MainActivity.activity.addContentView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("SDKSDKSDK", "横幅广告 加载失败: " + vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.d("SDKSDKSDK", "横幅广告展示");
            }
        });
        loadingAd.loadAd();
    }
}
