/*
 * Process-wide singleton that reads and writes string, int and boolean values in one private
 * preferences file, plus a token stored under a fixed key. init must be given a Context before any
 * read or write, because every access goes through the lateinit context. Reads return false, -1 or
 * null when the key is blank or missing. Writes use apply, so they finish asynchronously.
 */
package com.fpt.libconnectspeaker.util

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUtils {
    private val PREF_APP = "com.fpt.speakerapp.util.SharedPrefUtils"

    companion object {
        /**
         * Holding the instance in a nested object creates it on the first getInstance call, and
         * class initialisation ensures there is one per process.
         */
        private object Holder {
            val instance = SharedPrefUtils()
        }

        const val KEY_TOKEN = "SharedPrefUtils.KEY_TOKEN"

        @JvmStatic
        fun getInstance(): SharedPrefUtils {
            return Holder.instance
        }
    }

    private lateinit var mContext: Context

    fun getBooleanData(key: String?) : Boolean {
        return if (key.isNullOrBlank())
            false
        else{
            mContext.getSharedPreferences(PREF_APP,Context.MODE_PRIVATE)
                .getBoolean(key, false)
        }
    }

    fun getIntData(key: String?) : Int{
        return if (key.isNullOrBlank())
            -1
        else{
            mContext.getSharedPreferences(PREF_APP,Context.MODE_PRIVATE)
                .getInt(key, -1)
        }
    }

    fun getStringData(key: String?) : String?{
        return if (key.isNullOrBlank())
            null
        else{
            mContext.getSharedPreferences(PREF_APP,Context.MODE_PRIVATE)
                .getString(key, null)
        }
    }

    fun getCurrentToken() : String? {
        return getStringData(KEY_TOKEN)
    }

    /**
     * A null or blank value is ignored, so any token saved earlier stays in place rather than
     * being cleared.
     */
    fun saveToken(value: String?) {
        if (!value.isNullOrBlank())
            saveData(KEY_TOKEN, value)
    }

    fun saveData(key : String, value: String){
        mContext.getSharedPreferences(PREF_APP,Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }

    fun saveData(key : String, value: Int){
        mContext.getSharedPreferences(PREF_APP,Context.MODE_PRIVATE)
            .edit().putInt(key, value).apply()
    }


    fun saveData(key : String, value: Boolean){
        mContext.getSharedPreferences(PREF_APP,Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }

    /**
     * This opens the preferences file named by pref, which may not be the app's own file. Its
     * changes take effect only after saveData(editor) or apply is called.
     */
    fun getSharedPrefEditor(pref: String): SharedPreferences.Editor {
        return mContext.getSharedPreferences(pref, Context.MODE_PRIVATE).edit()
    }

    fun saveData(editor: SharedPreferences.Editor){
        editor.apply()
    }

    fun clearKey(key: String?){
        if (!key.isNullOrBlank())
            getSharedPrefEditor(PREF_APP).remove(key).apply()
    }

    fun clearAll(){
        getSharedPrefEditor(PREF_APP).clear().apply()
    }

    fun init(context: Context){
        mContext = context
    }

}
