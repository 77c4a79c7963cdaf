/*
 * Application that keeps itself in a static field so Login can open the game screen, which needs
 * FLAG_ACTIVITY_NEW_TASK because an Application context has no task; Login needs onCreate to have
 * run.
 */
package demo;

import android.app.Application;
import android.content.Intent;

/**
 * The app's Application. Login hands over from the splash to the game screen.
 */
public class SDK extends Application {
    private static SDK app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static void Login() {
        app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
