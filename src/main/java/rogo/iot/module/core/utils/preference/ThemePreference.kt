package rogo.iot.module.core.utils.preference

import android.content.Context

/**
 * Keeps the user's theme choice in the private "ThemePreference" preferences file.
 */
object ThemePreference {

    private const val FILE_NAME = "ThemePreference"
    private const val KEY_DARK_MODE = "is_dark_mode"

    data class ThemePreferenceData(val isDarkMode: Boolean)

    fun setDarkMode(context: Context, isDarkMode: Boolean) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_DARK_MODE, isDarkMode)
            .apply()
    }

    /**
     * Delivers the stored choice to success (light when nothing is stored), or the read error to
     * error.
     */
    fun getThemePreferenceData(
        context: Context,
        error: (Exception) -> Unit,
        success: (ThemePreferenceData) -> Unit
    ) {
        val data = try {
            ThemePreferenceData(
                context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                    .getBoolean(KEY_DARK_MODE, false)
            )
        } catch (e: Exception) {
            error(e)
            return
        }
        success(data)
    }
}
