/*
 * Two EditText extensions swap a 32 dp compound icon between a normal drawable while the field is
 * empty and an active drawable once it holds text, on the right or the left side. Each one sets
 * the normal icon at once, then re-checks the text length after every change before passing the
 * Editable on to the optional callback.
 */
package rogo.iot.module.rogo_app.utils

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun EditText.activeRightButtonWhenType(
    @DrawableRes
    activeIcon: Int,
    @DrawableRes
    normalIcon: Int,
    doAfterTextChanged: ((e: Editable?) -> Unit)? = null
) {
    val density = context.resources.displayMetrics.density
    val activeDrawable: Drawable? = ContextCompat.getDrawable(context, activeIcon)
    val normalDrawable: Drawable? = ContextCompat.getDrawable(context, normalIcon)
    // 32 dp in pixels, e.g. density 2.5 gives 80.
    val size = (32 * density).toInt()
    // setCompoundDrawables draws each drawable within its own bounds, so the bounds must be set
    // here or the icon is not sized.
    activeDrawable?.setBounds(0, 0, size, size)
    normalDrawable?.setBounds(0, 0, size, size)
    // The normal icon is set whatever text the field already holds; the active one appears only
    // after the next text change.
    setCompoundDrawables(null, null, normalDrawable, null)
    addTextChangedListener(object:TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(e: Editable?) {
            // Elvis binds tighter than the comparison, so a null Editable counts as length 0 and
            // shows the normal icon.
            if (e?.length ?: 0 > 0) {
                setCompoundDrawables(null, null, activeDrawable, null)
            } else {
                setCompoundDrawables(null, null, normalDrawable, null)
            }
            // The caller's callback runs after the icon has been updated, on every text change.
            doAfterTextChanged?.invoke(e)
        }
    })
}

fun EditText.activeLeftButtonWhenType(
    @DrawableRes
    activeIcon: Int,
    @DrawableRes
    normalIcon: Int,
    @ColorRes
    activeColor: Int,
    doAfterTextChanged: ((e: Editable?) -> Unit)? = null
) {
    val density = context.resources.displayMetrics.density
    val activeDrawable: Drawable? = ContextCompat.getDrawable(context, activeIcon)
    val normalDrawable: Drawable? = ContextCompat.getDrawable(context, normalIcon)
    val size = (32 * density).toInt()
    activeDrawable?.setBounds(0, 0, size, size)
    // Only the active icon gets the tint; the normal icon keeps its own colours.
    activeDrawable?.setTint(ContextCompat.getColor(context, activeColor))
    normalDrawable?.setBounds(0, 0, size, size)
    setCompoundDrawables(normalDrawable, null, null, null)
    addTextChangedListener(object:TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(e: Editable?) {
            if (e?.length ?: 0 > 0) {
                setCompoundDrawables(activeDrawable, null, null, null)
            } else {
                setCompoundDrawables(normalDrawable, null, null, null)
            }
            doAfterTextChanged?.invoke(e)
        }
    })
}
