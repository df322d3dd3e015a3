package rogo.iot.module.core.utils

import android.content.Context
import android.os.Build
import android.util.Patterns
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * True for a non-blank address of the form name@domain.
 */
fun String?.isEmailAccountValid(): Boolean =
    !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The largest value; throws NoSuchElementException for an empty array.
 */
fun IntArray.max(): Int = maxOf(first(), *this)

/**
 * The smallest value; throws NoSuchElementException for an empty array.
 */
fun IntArray.min(): Int = minOf(first(), *this)

fun isDevice64bit(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()

/**
 * Switches the whole app between the night and the day theme.
 */
fun setDarkModeTheme(isDarkMode: Boolean) {
    AppCompatDelegate.setDefaultNightMode(
        if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    )
}
