/*
 * Converts dp to pixels, and runs two matching height animations that open or close a view within
 * its parent's layout. expand measures the view's wrapped height first, then grows
 * layoutParams.height from 0 to that height. collapse shrinks the view from its last measured
 * height. Both call requestLayout on every frame and end at WRAP_CONTENT, so the view sizes itself
 * freely afterwards.
 */
package rogo.iot.module.resource.ui.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * dp converted to pixels with the display density of context.
 */
fun convertDpToPixel(context: Context, dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

/**
 * Length of both animations, in milliseconds.
 */
private const val EXPAND_COLLAPSE_DURATION = 200L

/**
 * Shows view and animates its height from 0 to its wrapped height.
 */
fun expand(view: View) {
    // Measuring at the parent's width gives the height the view will wrap to at that width, as
    // with wrapped text. With no parent width yet, the width is left unbounded.
    val parentWidth = (view.parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = view.measuredHeight
    // Setting the height to 0 before making the view visible keeps it from showing at full height
    // before the first frame.
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE
    view.startAnimation(object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            view.layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }

        override fun willChangeBounds() = true
    }.apply { duration = EXPAND_COLLAPSE_DURATION })
}

/**
 * Animates view's height down to 0, then hides it.
 */
fun collapse(view: View) {
    // Uses the last measured height, so a view that has never been measured animates at height 0
    // before it is hidden.
    val initialHeight = view.measuredHeight
    view.startAnimation(object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }

        override fun willChangeBounds() = true
    }.apply { duration = EXPAND_COLLAPSE_DURATION })
}
