package rogo.iot.module.core.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

/*
 * Forms of the extensions in ViewExt.kt and CommonExt.kt that take the receiver as their first
 * argument.
 */

fun show(view: View) = view.show()

/**
 * GONE when isGone is true, VISIBLE otherwise.
 */
fun show(view: View, isGone: Boolean) = view.show(isGone)

fun gone(view: View) = view.gone()

fun isShow(view: View): Boolean = view.isShow()

fun hideKeyboard(view: View) = view.hideKeyboard()

fun showToast(context: Context, message: String) = context.showToast(message)

fun showToast(context: Context, @StringRes message: Int) = context.showToast(message)

/**
 * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
fun showToast(context: Context, message: String, duration: Int) =
    Toast.makeText(context, message, duration).show()

fun isEmailAccountValid(email: String?): Boolean = email.isEmailAccountValid()

fun max(values: IntArray): Int = values.max()

fun min(values: IntArray): Int = values.min()
