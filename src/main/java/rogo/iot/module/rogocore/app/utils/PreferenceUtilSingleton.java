/*
 * Keeps one process-wide PreferenceUtil in a static field and exposes static shortcuts to it. init
 * must run before any shortcut, since each one dereferences instance. Only the first init creates
 * the store, so later calls with another file name change nothing. The shortcuts pass the same
 * fixed defaults as the parent's one-argument getters.
 */
package rogo.iot.module.rogocore.app.utils;

import android.content.Context;

import java.util.Set;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class PreferenceUtilSingleton extends PreferenceUtil {
    /**
     * Null until init; protected so subclasses can set or read it.
     */
    protected static PreferenceUtilSingleton instance;

    /**
     * Creates the shared store only when none exists yet; the context and name of a later call are
     * unused.
     */
    protected static void init(Context context, String preftName) {
        if (instance == null) {
            instance = new PreferenceUtilSingleton(context, preftName);
        }
    }

    protected PreferenceUtilSingleton(Context context, String preftName) {
        super(context, preftName);
    }

    /**
     * Static shortcuts throw NullPointerException if called before init.
     */
    public static String getStringVal(String propertie) {
        return PreferenceUtilSingleton.instance.getString(propertie, null);
    }

    public static String getStringVal(String propertie, String defaultValue) {
        return PreferenceUtilSingleton.instance.getString(propertie, defaultValue);
    }

    public static void setStringVal(String propertie, String value) {
        // Passes the key and value to ILogR.DDB before storing.
        ILogR.DDB("setStringVal: ", propertie, value);
        PreferenceUtilSingleton.instance.setString(propertie, value);
    }

    /**
     * These int methods are instance methods, yet they read and write the static instance rather
     * than this.
     */
    public int getIntVal(String propertie) {
        return PreferenceUtilSingleton.instance.getInt(propertie, -1);
    }

    public int getIntVal(String propertie, int defaultValue) {
        return PreferenceUtilSingleton.instance.getInt(propertie, defaultValue);
    }

    public void setIntVal(String propertie, int value) {
        PreferenceUtilSingleton.instance.setInt(propertie, value);
    }

    public static long getLongVal(String propertie) {
        return PreferenceUtilSingleton.instance.getLong(propertie, -1);
    }

    public static long getLongVal(String propertie, long defaultValue) {
        return PreferenceUtilSingleton.instance.getLong(propertie, defaultValue);
    }

    public static void setLongVal(String propertie, long value) {
        PreferenceUtilSingleton.instance.setLong(propertie, value);
    }

    public static float getFloatVal(String propertie) {
        return PreferenceUtilSingleton.instance.getFloat(propertie, -1);
    }

    public static float getFloatVal(String propertie, float defaultValue) {
        return PreferenceUtilSingleton.instance.getFloat(propertie, defaultValue);
    }

    @Override
    public void setFloat(String propertie, float value) {
        // Only delegates, so it behaves exactly as PreferenceUtil.setFloat.
        super.setFloat(propertie, value);
    }

    public static void setStringListVal(String propertie, Set<String> value) {
        PreferenceUtilSingleton.instance.setStringList(propertie, value);
    }

    public static Set<String> getStringListVal(String propertie) {
        return PreferenceUtilSingleton.instance.getStringList(propertie);
    }

    public static boolean getBooleanVal(String propertie) {
        return PreferenceUtilSingleton.instance.getBoolean(propertie, false);
    }

    public static boolean getBooleanVal(String propertie, boolean defaultValue) {
        return PreferenceUtilSingleton.instance.getBoolean(propertie, defaultValue);
    }

    public static void setBooleanVal(String propertie, boolean value) {
        PreferenceUtilSingleton.instance.setBoolean(propertie, value);
    }

    /**
     * Returns null before init.
     */
    public static PreferenceUtilSingleton instance() {
        return instance;
    }
}
