/*
 * Wraps one private SharedPreferences file named "AppPref" in a singleton that is created on first
 * use from the application context. Every write goes through one editor that is created on the
 * first put and then reused. Each put applies its change right away, without waiting for the disk
 * write. Keys are either enum constants or raw strings, and each getter supplies its own default
 * when a key is absent.
 */
package rogo.iot.module.rogo_app.data.source.local.pref

import android.content.Context
import android.content.SharedPreferences

class AppPref(context: Context) {
    companion object {
        @Volatile
        private var instance: AppPref? = null
        fun getInstance(context: Context): AppPref {
            if (instance == null) {
                synchronized(AppPref::class.java) {
                    // Checked again inside the lock so that a thread that waited does not build a
                    // second instance; @Volatile makes the assignment visible to other threads.
                    if (instance == null) {
                        // SettingHelper passes applicationContext, so the singleton never holds on
                        // to an Activity context given by the caller.
                        instance = SettingHelper.getSettings(
                            context = context
                        )
                    }
                }
            }
            return instance!!
        }
    }


    private val pre: SharedPreferences = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
    /**
     * Starts as null; doEdit creates it once, and every later put reuses that same editor.
     */
    private var mEditor: SharedPreferences.Editor? = null

    fun put(keys: Key, values: String?) {
        doEdit()
        // Putting a null string removes the key, so getString then returns its default.
        mEditor?.putString(keys.toString(), values)
        doApply()
    }


    fun put(key: Key, value: Int) {
        doEdit()
        mEditor?.putInt(key.toString(), value)
        doApply()
    }


    fun put(key: Key, value: Boolean) {
        doEdit()
        mEditor?.putBoolean(key.toString(), value)
        doApply()
    }

    fun put(key: String, value: Boolean) {
        doEdit()
        mEditor?.putBoolean(key, value)
        doApply()
    }

    fun getBooleanManual(key: String): Boolean {
        // Defaults to true when the key is absent, unlike getBoolean, which defaults to false.
        return pre.getBoolean(key, true)
    }

    fun getInt(key: Key): Int {
        // Returns -1 when the key has never been written.
        return pre.getInt(key.toString(), -1)
    }

    fun getBoolean(key: Key): Boolean {
        return pre.getBoolean(key.toString(), false)
    }

    fun getString(key: Key, defaultValue: String = ""): String {
        // The elvis operator covers the nullable return type of getString, so callers always get a
        // non-null String.
        return pre.getString(key.toString(), defaultValue) ?: defaultValue
    }


    private fun doEdit() {
        if (mEditor == null) {
            mEditor = pre.edit()
        }
    }

    private fun doApply() {
        mEditor?.apply()
    }


    private object SettingHelper {
        fun getSettings(context: Context)= AppPref(context.applicationContext)
    }
    enum class Key  {

        /**
         * Values are stored under each constant's name, so renaming a constant makes values saved
         * under the old name unreachable.
         */
        DEVICE_LAST_USER_BEHAVIOR ,SHOW_POLICY
    }


}
