/*
 * Each showFullVideo call creates an interstitial ad, loads it in its video form and plays it from
 * the ready callback, so a video shows only after a successful load, and a failed load only logs.
 * init must run first, since only init builds the parameters from FullVideoId. The ad sits in a
 * static field so the callback can reach it.
 */
package sdk.maneger;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.ADdata;
import demo.MainActivity;

/** Full-screen video ad on the game screen: the interstitial ad in its video form. */
public class FullScreenVideoActivity {
    private static AdParams adParams;
    private static UnifiedVivoInterstitialAd videoAd;

    public static void init() {
        adParams = new AdParams.Builder(ADdata.FullVideoId).build();
    }

    public static void showFullVideo() {
        videoAd = new UnifiedVivoInterstitialAd(MainActivity.activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d("SDKSDKSDK", "全屏视频广告加载成功");
                videoAd.showVideoAd(MainActivity.activity);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("SDKSDKSDK", "全屏视频广告 加载失败: " + vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.d("SDKSDKSDK", "全屏视频广告展示");
            }
        });
        videoAd.loadVideoAd();
    }
}
