/*
 * Game screen that publishes itself in a static field, which every ad class uses as its host
 * activity, before starting the ad setup.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

import sdk.maneger.AdsManager;

/**
 * The game screen. The game engine, not part of this code, calls AdsManager's static methods.
 */
public class MainActivity extends Activity {
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AdsManager.adsInit();
    }
}
