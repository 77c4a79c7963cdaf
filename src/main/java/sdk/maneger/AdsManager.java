/*
 * Routes numbered ad requests to the ad helper classes and runs timed ad rotations. adsInit must
 * run first: it stores MainActivity.activity as the shared context, creates the handler that
 * sendAds posts to, initializes the interstitial, full-screen video, banner and reward-video
 * helpers, and starts a repeating full-video cycle. sendAds sends an ADS_TYPE ordinal as a
 * Message, and JniAdsHandler maps it back to one of the oppen methods. Several of those methods
 * share the static flags isShowBanner, isShowVideo and newchap, so calls from sendAds and from the
 * repeating timers advance the same alternation.
 */
package sdk.maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import demo.MainActivity;

import java.lang.ref.WeakReference;

public class AdsManager {
    public static Handler handler;
    public static Context context;

    public static final int MSG_TYPE_ADS = 0;

    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
        ADS_FULL_VIDEO
    }

    /**
     * Record the type and index of the latest sendAds call. The handler dispatches on msg.what,
     * not on these fields.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;
        /**
         * The handler comes from the no-argument Handler constructor, so it binds to the looper of
         * the thread calling adsInit. Until this runs, handler and context are null, and sendAds
         * and oppenADS_CLOSE_NATIVE depend on both.
         */
        public static void adsInit() {
            context = MainActivity.activity;
            handler = new JniAdsHandler((MainActivity) context);
            InteractionExpressActivity.init();
            FullScreenVideoActivity.init();
            BannerExpressActivity.init();
            RewardVideo_AD.init();
            // The first full-video rotation runs 90000 ms after init. oppenADS_JSfullVideo then
            // reposts itself, so the cycle keeps repeating every 90 s.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    oppenADS_JSfullVideo();

                }
            }, 90000);
        }
    public static int isShowChap=0;
    public static int showFullVieo=0;
    public static int showbanner=0;
    public static boolean isShowBanner=true;
    public static boolean IsShowReaVideo=false;
    public static int SendTime=100000;
        public static void oppenBanner(){
            Log.e("oppenBanner", "1");
            BannerExpressActivity.showBanner();
        }
    /**
     * Shared toggle for oppenADS_PLAQUE, oppenADS_Full_VIDEO, oppenADS_JSfullVideo and
     * oppenADS_NATIVEsmall. In the first three, true shows an interstitial and sets it false, and
     * false shows a full-screen video and sets it true. Starting from true, their combined calls
     * go interstitial, video, interstitial, and so on.
     */
    public static   boolean isShowVideo=true;
        /**
         * Alternates on isShowBanner 100 ms later on the main thread: true shows a banner and
         * clears the flag, false shows an interstitial and sets it.
         */
        public static void oppenjsBanner(){
            Log.e("oppenBanner", "1");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    if(isShowBanner)
                    {
                        isShowBanner=false;
                        BannerExpressActivity.showBanner();
                    }else {
                        isShowBanner=true;
                        InteractionExpressActivity.showInterstitial();
                    }

                }
            }, 100);
        }
        public static void oppenCLOSE_BANNER(){Log.e("oppenCLOSE_BANNER", "1");}
    /**
     * Deferred 100 ms to the main looper, and the flag is read inside the runnable. Two quick
     * calls therefore still alternate in the order their runnables execute.
     */
    public static void oppenADS_PLAQUE(){
        Log.e("oppenADS_PLAQUE", "1");
        showbanner++;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if(isShowVideo)
                {
                    isShowVideo=false;
                    InteractionExpressActivity.showInterstitial();
                }else {
                    isShowVideo=true;
                    FullScreenVideoActivity.showFullVideo();
                }
            }
        }, 100);
    }



    public static void getGameDataFromNetService(){}
    public static void playAds() {
    }

    public static class JniAdsHandler extends Handler {
        WeakReference<MainActivity> mActivity;

        JniAdsHandler(MainActivity activity) {
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // An ordinal outside 0–7 throws ArrayIndexOutOfBoundsException. For example, what = 6
            // selects ADS_CLOSE_NATIVE and runs oppenADS_CLOSE_NATIVE.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:oppenBanner();break;
                case ADS_CLOSE_BANNER:oppenCLOSE_BANNER();break;
                case ADS_PLAQUE:oppenADS_PLAQUE();break;
                case ADS_VIDEO:oppenADS_VIDEO();break;
                case ADS_NATIVE:oppenADS_NATIVE();break;
                case ADS_CLOSE_NATIVE:oppenADS_CLOSE_NATIVE();break;
                case ADS_FULL_VIDEO:oppenADS_Full_VIDEO();break;
                // Opens the store listing for this app's own package. If no activity handles
                // market: URIs, the exception is printed and nothing else happens.
                case ADS_FIVESTAR:
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:break;
            }
        }
    }
    public static void oppenADS_VIDEO(){Log.e("oppenADS_VIDEO", "1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                RewardVideo_AD.showVideo();
            }
        }, 100);

    }


    public static void oppenADS_Full_VIDEO(){Log.e("oppenADS_Full_VIDEO", "1");
        showFullVieo++;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isShowVideo)
                {
                    isShowVideo=false;
                    InteractionExpressActivity.showInterstitial();
                }else {
                    isShowVideo=true;
                    FullScreenVideoActivity.showFullVideo();
                }


            }
        }, 100);

    }
    /**
     * Runs the alternation at once on the calling thread, then schedules itself again 90000 ms
     * later on the main looper.
     */
    public static void oppenADS_JSfullVideo() {
           if(isShowVideo)
           {
               isShowVideo=false;
               InteractionExpressActivity.showInterstitial();
           }else {
               isShowVideo=true;
               FullScreenVideoActivity.showFullVideo();
           }

        // 每90秒循环一次
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_JSfullVideo();
            }
        }, 90000);

    }



    public static void oppenADS_233Fullvideo() {

    }

    public static void oppenADS_233Video() {
    }

    public static void oppenADS_233banner() {
    }

    public static void oppenADS_233chap() {
    }

    public static void oppenADS_NATIVE() {
    }
    public static boolean newchap=true;
    /**
     * Two-level rotation repeated every 80 s, where isShowBanner picks whether isShowVideo or
     * newchap decides the step. From all three flags true, and with no other isShowVideo change in
     * between, four calls give: nothing shown, interstitial, banner, banner. After that, all three
     * flags are true again.
     */
    public static void oppenADS_NATIVEsmall() {
        if(isShowBanner)
        {
            isShowBanner=false;
            if(isShowVideo)
            {
                isShowVideo=false;
            }else {
                isShowVideo=true;
                BannerExpressActivity.showBanner();
            }
        }else {
            isShowBanner=true;
            if(newchap)
            {
                newchap=false;
                InteractionExpressActivity.showInterstitial();
            }else {
                newchap=true;
                BannerExpressActivity.showBanner();
            }
        }
        // 每80秒循环一次
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();
            }
        }, 80000);

    }

    /**
     * Mapped to ADS_CLOSE_NATIVE, this opens a fixed deep-link URI with ACTION_VIEW. If no
     * installed app handles it, the exception is only printed.
     */
    public static void oppenADS_CLOSE_NATIVE() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tbopen://m.taobao.com/tbopen/index.html?source=auto&action=ali.open.nav&module=h5&bootImage=0&spm=2014.ugdhh.2200606446343.219402-10614-32768&bc_fl_src=growth_dhh_2200606446343_219402-10614-32768&materialid=219402&h5Url=https%3A%2F%2Fh5.m.taobao.com%2Fbcec%2Fdahanghai-jump.html%3Fspm%3D2014.ugdhh.2200606446343.219402-10614-32768%26bc_fl_src%3Dgrowth_dhh_2200606446343_219402-10614-32768"));
        // context is set only in adsInit.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A NameNotFoundException leaves pkgInfo null, so the result is false after the stack trace is
     * printed.
     */
    public static boolean isPkgInstalled(Context context,String packageName){
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pkgInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 调用广告
     *
     * @param adsId   广告类型，ADS_TYPE 中的序号
     * @param adsIndex 广告索引，存入 AdsIndex
     */
    public static void sendAds(int adsId, int adsIndex) {
        Message msg = new Message();
        msg.what = adsId;
        // adsId becomes an enum before the message is sent, so an out-of-range ID throws here
        // rather than in the handler. For example, sendAds(2, 0) stores ADS_PLAQUE and leads to
        // oppenADS_PLAQUE.
        AdsType = ADS_TYPE.values()[adsId];
        AdsIndex = adsIndex;
        handler.sendMessage(msg);
    }
}
