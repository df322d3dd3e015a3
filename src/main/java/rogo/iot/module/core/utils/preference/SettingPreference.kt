package rogo.iot.module.core.utils.preference

import android.content.Context

/**
 * The app settings stored in the private "Settings" preferences file (see Settings).
 */
object SettingPreference {

    /**
     * Removes every stored setting.
     */
    fun clearAddData(context: Context) {
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
