/*
 * Each showInterstitial call creates an interstitial ad, loads it and shows it from the ready
 * callback, so a failed load only logs and shows nothing; init must run first to build the
 * parameters from InterstitialId.
 */
package sdk.maneger;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.ADdata;
import demo.MainActivity;

/** Interstitial ad on the game screen. */
public class InteractionExpressActivity {
    private static AdParams adParams;
    private static UnifiedVivoInterstitialAd interstitialAd;

    public static void init() {
        adParams = new AdParams.Builder(ADdata.InterstitialId).build();
    }

    public static void showInterstitial() {
        interstitialAd = new UnifiedVivoInterstitialAd(MainActivity.activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d("SDKSDKSDK", "插屏广告加载成功");
                // Uses the plain showAd that pairs with loadAd; the full-screen video class loads
                // and shows the same ad type through the video pair of methods.
                interstitialAd.showAd();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("SDKSDKSDK", "插屏广告 加载失败: " + vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.d("SDKSDKSDK", "插屏广告展示");
            }
        });
        interstitialAd.loadAd();
    }
}
