/*
 * Holds the media id and one ad position id per ad kind as mutable static strings; each ad class
 * copies its id when its init runs, so a later change takes effect only after init runs again.
 */
package demo;

/**
 * The app's ad ids from the vivo ad platform. These are placeholders: put the app's own ids here.
 */
public class ADdata {
    public static String MediaID = "media-id";
    public static String SplashId = "splash-position-id";
    public static String InterstitialId = "interstitial-position-id";
    public static String FullVideoId = "full-video-position-id";
    public static String BannerId = "banner-position-id";
    public static String RewardVideoId = "reward-video-position-id";
}
