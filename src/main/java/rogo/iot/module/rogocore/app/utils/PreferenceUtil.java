/*
 * Wraps one named SharedPreferences file, opened in private mode, behind typed get and set
 * methods. Every setter and remove opens its own editor and calls apply, so later reads see the
 * change at once while the disk write happens in the background. One-argument getters fall back to
 * fixed defaults: null for strings and string sets, -1 for int, long and float, and false for
 * boolean.
 */
package rogo.iot.module.rogocore.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.app.IPreferenceUtil;

public class PreferenceUtil implements IPreferenceUtil {
    /**
     * Backing store for all methods, fixed by the constructor to the file named preftName.
     */
    private final SharedPreferences sharedpreferences;

    public PreferenceUtil(Context context, String preftName) {
        sharedpreferences = context.getSharedPreferences(preftName, Context.MODE_PRIVATE);
    }

    public Map<String, ?> getAllItems() {
        return sharedpreferences.getAll();
    }

    /**
     * Builds the full value map first and returns only its key set.
     */
    public Set<String> getAllKey() {
        return sharedpreferences.getAll().keySet();
    }

    /**
     * Removes every key in this file, not only those written through this class.
     */
    public void clearPref() {
        sharedpreferences.edit().clear().apply();
    }

    public void removePropertie(String propertie) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove(propertie);
        editor.apply();
    }

    //================================ String ========================================
    public String getString(String propertie) {
        // Null when the key is absent; as with every getter here, a value stored under the same
        // key with another type makes SharedPreferences throw ClassCastException.
        return this.sharedpreferences.getString(propertie, null);
    }

    public String getString(String propertie, String defaultValue) {
        return this.sharedpreferences.getString(propertie, defaultValue);
    }

    public void setString(String propertie, String value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(propertie, value);
        editor.apply();
    }

    //=================================== Integer ========================================
    public int getInt(String propertie) {
        // -1 doubles as the absent marker, so a stored -1 cannot be told apart from a missing key;
        // getLong and getFloat share this.
        return this.sharedpreferences.getInt(propertie, -1);
    }

    public int getInt(String propertie, int defaultValue) {
        return this.sharedpreferences.getInt(propertie, defaultValue);
    }

    public void setInt(String propertie, int value) {
        // Passes the key and value to ILogR.D before writing; no other setter here logs.
        ILogR.D("PreferenceUtil", propertie, value);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(propertie, value);
        editor.apply();
    }

    //=================================== Long ========================================
    public long getLong(String propertie) {
        return this.sharedpreferences.getLong(propertie, -1);
    }

    public long getLong(String propertie, long defaultValue) {
        return this.sharedpreferences.getLong(propertie, defaultValue);
    }

    public void setLong(String propertie, long value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putLong(propertie, value);
        editor.apply();
    }

    //=================================== Float ========================================
    public float getFloat(String propertie) {
        return this.sharedpreferences.getFloat(propertie, -1);
    }

    public float getFloat(String propertie, float defaultValue) {
        return this.sharedpreferences.getFloat(propertie, defaultValue);
    }

    public void setFloat(String propertie, float value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putFloat(propertie, value);
        editor.apply();
    }

    //=================================== List<String> ========================================
    public void setStringList(String propertie, Set<String> value) {
        // The value is a Set, so element order and duplicates are not kept.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putStringSet(propertie, value);
        editor.apply();
    }

    public Set<String> getStringList(String propertie) {
        // Null when the key is absent.
        return this.sharedpreferences.getStringSet(propertie, null);
    }

    //=================================== Boolean ========================================
    public boolean getBoolean(String propertie) {
        // False when the key is absent.
        return this.sharedpreferences.getBoolean(propertie, false);
    }

    public boolean getBoolean(String propertie, boolean defaultValue) {
        return this.sharedpreferences.getBoolean(propertie, defaultValue);
    }

    public void setBoolean(String propertie, boolean value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(propertie, value);
        editor.apply();
    }

}
