/*
 * Saves the dark-mode choice through ThemePreference inside viewModelScope and applies the theme
 * at once.
 */
package rogo.iot.module.core.base.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.preference.ThemePreference
import rogo.iot.module.core.utils.setDarkModeTheme

class CommonViewModel @Inject constructor() : ViewModel() {
    fun setDarkMode(isDarkMode: Boolean, context: Context) {
        viewModelScope.launch {
            ThemePreference.setDarkMode(context, isDarkMode)
        }
        // Runs without waiting for the launched save to finish.
        setDarkModeTheme(isDarkMode)
    }
}
