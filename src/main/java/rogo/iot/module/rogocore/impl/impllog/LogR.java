/*
 * Android ILogR backend that sends each level to the matching android.util.Log method. initLog
 * hands a new instance to ILogR.setInstance.
 */
package rogo.iot.module.rogocore.impl.impllog;

import android.util.Log;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class LogR extends ILogR {
    /**
     * Each call creates a fresh LogR and passes it to ILogR.setInstance.
     */
    public static void initLog() {
        ILogR.setInstance(new LogR());
    }

    @Override
    public void logV(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void logI(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void logE(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void logE(String tag, String msg, Exception e) {
        // The throwable overload of Log.e also writes the exception's stack trace.
        Log.e(tag, msg, e);
    }
}
