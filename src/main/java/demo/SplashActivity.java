/*
 * Shows a full-screen splash ad before handing off to login. onCreate initializes the ad manager
 * and then calls ShowSplashAd whether init succeeds or fails. ShowSplashAd creates the splash ad
 * with this activity as its listener and starts loading it. The ad SDK drives the rest through the
 * listener callbacks: a ready ad view is placed in the splash container, and a failed, skipped or
 * finished ad ends in startMainActivity.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.yyhy.minixhplj.vivo.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashActivity extends Activity implements UnifiedVivoSplashAdListener {
    private RelativeLayout splash;
    protected UnifiedVivoSplashAd vivoSplashAd; // 开屏广告对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash = findViewById(R.id.activity_splash);
        Log.d("SDKSDKSDK", "广告SDK 初始化");
        VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId(ADdata.MediaID) // 媒体id
                .setDebug(false) // 是否开启测试模式（true - 开启，false - 不开启）
                .build();

        // 初始化完成后，无论成功与否都加载开屏广告
        VivoAdManager.getInstance().init(getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKSDKSDK", "广告组件初始化成功");
                ShowSplashAd();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("SDKSDKSDK", "广告组件初始化失败: " + vivoAdError.toString());
                ShowSplashAd();
            }
        });
    }

        /**
         * Builds the request from the splash ad ID with a 5000 ms fetch timeout. vivoSplashAd is
         * assigned before loadAd is called, and startMainActivity dereferences that field.
         */
        public void ShowSplashAd() {
                AdParams.Builder builder = new AdParams.Builder(ADdata.SplashId);
                builder.setFetchTimeout(5000); // 拉广告超时，单位毫秒
                builder.setSplashOrientation(2); // 开屏方向

                // 初始化开屏广告对象
                vivoSplashAd = new UnifiedVivoSplashAd(this, this, builder.build());
                // The outcome arrives asynchronously through this class's
                // UnifiedVivoSplashAdListener methods, not as a return value.
                vivoSplashAd.loadAd(); // 调用sdk加载广告
        }

    /**
     * Common exit for the failed, skipped and countdown-finished callbacks. It clears the ad view
     * from the container, releases the ad object, closes this activity and then calls SDK.Login().
     */
    public void startMainActivity() {
        splash.removeAllViews();
        vivoSplashAd.destroy(); // 销毁开屏广告对象
        finish();
        SDK.Login();
    }

    @Override
    public void onAdShow() {
        Log.d("SDKSDKSDK", "开屏广告展示");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.d("SDKSDKSDK", "开屏广告 加载失败 Msg: " + vivoAdError.getMsg() + "Code: " + vivoAdError.getCode());
        startMainActivity();
    }

    /**
     * Replaces whatever the container held with the SDK's ad view, sized to fill the parent.
     * Leaving the activity is left to onAdSkip or onAdTimeOver.
     */
    @Override
    public void onAdReady(View splashAdView) {
        Log.d("SDKSDKSDK", "开屏广告加载成功");

        // 将广告view加入到页面中
        splash.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        splashAdView.setLayoutParams(params);
        splash.addView(splashAdView);
    }

    @Override
    public void onAdClick() {
        Log.d("SDKSDKSDK", "开屏广告 被点击");
    }

    @Override
    public void onAdSkip() {
        Log.d("SDKSDKSDK", "开屏广告 跳过");
        startMainActivity();
    }

    @Override
    public void onAdTimeOver() {
        Log.d("SDKSDKSDK", "开屏广告 倒计时结束");
        startMainActivity();
    }
}
