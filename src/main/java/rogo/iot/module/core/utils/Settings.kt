/*
 * Stores and reads small values in a private SharedPreferences file named "Settings", through one
 * lazily created shared instance. getInstance uses double-checked locking on a volatile field and
 * builds the instance from the application context. Each put reuses one cached editor, writes a
 * single value and applies it at once. Enum-keyed overloads use the constant's name as the key, so
 * they share entries with the String-keyed overloads.
 */
package rogo.iot.module.core.utils

import android.content.Context
import android.content.SharedPreferences

class Settings(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    /**
     * Created by the first put and kept for all later writes.
     */
    private var mEditor: SharedPreferences.Editor? = null

    companion object {

        @Volatile
        private var instance: Settings? = null

        fun getInstance(context: Context): Settings {
            if (instance == null) {
                synchronized(Settings::class.java) {
                    if (instance == null) {
                        // Built from the application context so the singleton keeps no
                        // shorter-lived context alive.
                        instance = SettingHelper.getSettings(context)
                    }
                }
            }
            // Not null here, because either the outer check or the synchronized block has set it.
            return instance!!
        }
    }


    private object SettingHelper {
        fun getSettings(context: Context): Settings {
            return Settings(context.applicationContext)
        }
    }

    enum class SettingKey {
        IS_SHOWN_TODAY,
        IS_RATED,
    }

    fun put(keys: SettingKey, values: String?) {
        doEdit()
        // keys.toString() yields the constant name, so put(SettingKey.IS_RATED, true) and
        // getBoolean("IS_RATED") touch the same entry.
        mEditor?.putString(keys.toString(), values)
        doApply()
    }

    fun put(key: SettingKey, value: Int) {
        doEdit()
        mEditor?.putInt(key.toString(), value)
        doApply()
    }

    fun put(key: SettingKey, value: Boolean) {
        doEdit()
        mEditor?.putBoolean(key.toString(), value)
        doApply()
    }

    fun getInt(key: SettingKey): Int {
        // A missing key reads as 0, just as a missing boolean reads as false.
        return preferences.getInt(key.toString(), 0)
    }

    fun getBoolean(key: SettingKey): Boolean {
        return preferences.getBoolean(key.toString(), false)
    }

    fun getString(key: SettingKey, defaultValue: String = ""): String? {
        return preferences.getString(key.toString(), defaultValue)
    }

    fun getInt(key: String): Int {
        return preferences.getInt(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // Maps any null result to "", so this overload's return type can be non-null, unlike the
        // enum overload.
        return preferences.getString(key, defaultValue) ?: ""
    }

    fun put(keys: String, values: String?) {
        doEdit()
        mEditor?.putString(keys, values)
        doApply()
    }

    fun put(key: String, value: Int) {
        doEdit()
        mEditor?.putInt(key, value)
        doApply()
    }

    fun put(key: String, value: Boolean) {
        doEdit()
        mEditor?.putBoolean(key, value)
        doApply()
    }

    private fun doEdit() {
        if (mEditor == null)
            mEditor = preferences.edit()
    }

    private fun doApply() {
        // apply updates the in-memory values now and writes to disk in the background, reporting
        // no result.
        mEditor?.apply()
    }
}
