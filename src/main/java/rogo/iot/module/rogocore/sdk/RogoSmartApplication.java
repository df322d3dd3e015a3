/*
 * An abstract Application base whose onCreate only runs the platform's own setup and writes a
 * debug log line.
 */
package rogo.iot.module.rogocore.sdk;

import android.app.Application;
import android.util.Log;

public abstract class RogoSmartApplication extends Application {
    private final String TAG = "RogoHomeApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
    }
}
