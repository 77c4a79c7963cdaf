/*
 * Each showVideo call creates a reward video ad, loads it and shows it from the ready callback, so
 * a failed load only logs and shows nothing; init must run first to build the parameters from
 * RewardVideoId.
 */
package sdk.maneger;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.ADdata;
import demo.MainActivity;

/** Reward video ad on the game screen. */
public class RewardVideo_AD {
    private static AdParams adParams;
    private static UnifiedVivoRewardVideoAd rewardVideoAd;

    public static void init() {
        adParams = new AdParams.Builder(ADdata.RewardVideoId).build();
    }

    public static void showVideo() {
        rewardVideoAd = new UnifiedVivoRewardVideoAd(MainActivity.activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.d("SDKSDKSDK", "激励视频广告加载成功");
                // Showing from onAdReady means the video plays on the game screen as soon as it
                // has loaded.
                rewardVideoAd.showAd(MainActivity.activity);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("SDKSDKSDK", "激励视频广告 加载失败: " + vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.d("SDKSDKSDK", "激励视频广告展示");
            }

            @Override
            public void onRewardVerify() {
                // The reward is only logged here; this callback is the one point where the code
                // learns that the reward was confirmed.
                Log.d("SDKSDKSDK", "激励视频 奖励发放");
            }
        });
        rewardVideoAd.loadAd();
    }
}
