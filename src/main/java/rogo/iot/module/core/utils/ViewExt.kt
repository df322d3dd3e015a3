package rogo.iot.module.core.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes

/**
 * Clicks that come within this many milliseconds of the last accepted click are dropped.
 */
private const val PREVENT_DOUBLE_CLICK_INTERVAL = 500L

/**
 * Runs onClick for a click unless the previous accepted click on this view was less than half a
 * second ago.
 */
fun View.setPreventDoubleClick(onClick: (View?) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= PREVENT_DOUBLE_CLICK_INTERVAL) {
            lastClickTime = now
            onClick(view)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE when isGone is true, VISIBLE otherwise.
 */
fun View.show(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inv() {
    visibility = View.INVISIBLE
}

fun View.isShow(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The background is resActive while the field has focus and resNormal otherwise.
 */
fun EditText.changeBackgroundWhenFocus(@DrawableRes resActive: Int, @DrawableRes resNormal: Int) {
    setOnFocusChangeListener { view, hasFocus ->
        view.setBackgroundResource(if (hasFocus) resActive else resNormal)
    }
}
