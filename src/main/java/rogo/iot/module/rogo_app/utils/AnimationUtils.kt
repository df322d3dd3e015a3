/*
 * Top-level helpers animate Android views: four slide functions move a view horizontally by its
 * own width over 600 ms and report start and end through callbacks. The two slideTo functions
 * chain a hide and a show to swap one view for another. The expand and collapse pair without a
 * duration changes the layout height frame by frame, while the overloads taking a duration only
 * scale the drawing vertically. None of them keeps the animation's transform afterwards; the final
 * state comes from the visibility or height set in code.
 */
package rogo.iot.module.rogo_app.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogocore.basesdk.ILogR

/**
 * Slides the view in from the right. TranslateAnimation takes absolute pixels, so with a width of
 * 400 the view starts drawn 400 px to the right and ends at its layout position; a width of 0 (not
 * yet laid out) gives no visible motion.
 */
fun slideLeftToShow(view: View, onStart: () -> Unit,onEnd: () -> Unit) {
    val width = view.width
    val animation = TranslateAnimation(
        width.toFloat(),
        0f,
        0f,
        0f
    )
    animation.setAnimationListener(object :Animation.AnimationListener{
        override fun onAnimationStart(anim: Animation?) {
            onStart()
        }

        override fun onAnimationEnd(anim: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(anim: Animation?) {
        }
    })
    animation.duration = 600
    animation.fillAfter = false
    view.startAnimation(animation)
}

fun slideLeftToHide(view: View, onStart: () -> Unit,onEnd: () -> Unit) {
    val width = view.width
    val animation = TranslateAnimation(
        0f,
        (-width).toFloat(),
        0f,
        0f
    )
    animation.duration = 600
    // With fillAfter false the view is drawn back at its layout position after the animation, so
    // hiding depends on the caller's onEnd to remove it.
    animation.fillAfter = false
    animation.setAnimationListener(object :Animation.AnimationListener{
        override fun onAnimationStart(anim: Animation?) {
            onStart()
        }

        override fun onAnimationEnd(anim: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(anim: Animation?) {
        }
    })
    view.startAnimation(animation)
}

fun slideRightToShow(view: View, onStart: () -> Unit,onEnd: () -> Unit) {
    val width = view.width
    val animation = TranslateAnimation(
        (-width).toFloat(),
        0f,
        0f,
        0f
    )
    animation.setAnimationListener(object :Animation.AnimationListener{
        override fun onAnimationStart(anim: Animation?) {
            onStart()
        }

        override fun onAnimationEnd(anim: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(anim: Animation?) {
        }
    })
    animation.duration = 600
    animation.fillAfter = false
    view.startAnimation(animation)
}

fun slideRightToHide(view: View, onStart: () -> Unit,onEnd: () -> Unit) {
    val width = view.width
    val animation = TranslateAnimation(
        0f,
        width.toFloat(),
        0f,
        0f
    )
    animation.duration = 600
    animation.fillAfter = false
    animation.setAnimationListener(object :Animation.AnimationListener{
        override fun onAnimationStart(anim: Animation?) {
            onStart()
        }

        override fun onAnimationEnd(anim: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(anim: Animation?) {
        }
    })
    view.startAnimation(animation)
}

/**
 * Both 600 ms animations run together. The end view is shown and starts sliding in from the right
 * inside the hide's onStart, while the start view slides out to the left and is made gone only in
 * the hide's onEnd.
 */
fun slideToNextView(startView:View, endView:View) {

    slideLeftToHide(startView, {
        endView.show()
        ILogR.D("SLIDE_ANIMATION","start slideLeftToHide")
        slideLeftToShow(endView, {
            ILogR.D("SLIDE_ANIMATION","start slideLeftToShow")
        }, {
            ILogR.D("SLIDE_ANIMATION","end slideLeftToShow")
        })
    },{
        ILogR.D("SLIDE_ANIMATION","end slideLeftToHide")
        startView.gone()
    })
}

fun slideToPrevView(startView:View, endView:View) {

    slideRightToHide(startView, {
        endView.show()
        ILogR.D("SLIDE_ANIMATION","start slideRightToHide")
        slideRightToShow(endView, {
            ILogR.D("SLIDE_ANIMATION","start slideRightToShow")
        }, {
            ILogR.D("SLIDE_ANIMATION","end slideRightToShow")
        })
    },{
        ILogR.D("SLIDE_ANIMATION","end slideRightToHide")
        startView.gone()
    })
}

/**
 * The parent must be a View, or the cast throws. The child is measured at the parent's exact width
 * with unbounded height to find its natural height.
 */
fun expand(v: View) {
    val view = v
    val parent = view.parent as View
    view.measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = view.measuredHeight

    view.layoutParams.height = 1
    view.visibility = View.VISIBLE

    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The height grows linearly, e.g. a target of 300 at interpolated 0.5 gives 150. The
            // last frame switches to WRAP_CONTENT so later content changes still resize the view.
            view.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Expansion speed of 1dp/ms
    a.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt()
        .toLong()
    // The duration gives 1 dp per ms: 300 px at density 3 lasts 100 ms, and a zero height gives a
    // zero duration.
    view.startAnimation(a)
}

fun collapse(v: View) {
    val view = v
    // This uses the height from the view's last measure pass. Each frame subtracts the elapsed
    // share, e.g. 200 at 0.25 gives 150. The last frame hides the view instead, so the layout
    // height stays at its final shrunken value.
    val initialHeight = view.measuredHeight
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Collapse speed of 1dp/ms
    a.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt()
        .toLong()
    view.startAnimation(a)
}

/**
 * Scales only the drawing from 0 to 1 on Y about the top-left corner, so the view takes its full
 * layout space at once; a duration of 0 shows it instantly.
 */
fun expand(v: View, expandDuration: Int = 0) {
    val view = v
    view.visibility = View.VISIBLE
    //expand animation
    val expandAnim = ScaleAnimation(
        1f, 1f, //Start and end values for the X axis scaling
        0f, 1f //Start and end values for the Y axis scaling
    )
    expandAnim.duration = expandDuration.toLong()
    view.startAnimation(expandAnim)
}

fun collapse(v: View, collapseDuration: Int = 0) {
    val view = v
    val collapseAnim = ScaleAnimation(
        1f, 1f, //Start and end values for the X axis scaling
        1f, 0f //Start and end values for the Y axis scaling
    )
    collapseAnim.duration = collapseDuration.toLong()
    view.startAnimation(collapseAnim)
    view.visibility = View.GONE
}
