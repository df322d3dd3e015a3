/*
 * Draws a vertical pill-shaped slider whose fill rises from the bottom in proportion to mProgress,
 * and lets a finger drag set that value. The setters store a color or an indicator setting and
 * call invalidate, so onDraw always reads the latest fields. onTouchEvent writes mProgress from
 * the touch y and also invalidates. onDraw clips to the rounded track before it paints the
 * background, the gradient fill and the bars, then restores the canvas, so nothing spills past the
 * rounded ends. mProgress stays in 0..1 because the only code that writes it clamps it.
 */
package rogo.iot.module.resource.ui.slide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import rogo.iot.module.resource.ui.utils.convertDpToPixel

/**
 * Vertical fill slider: a rounded track filled from the bottom up to the progress (0..1) with a
 * gradient from the start color at the bottom to the end color at the top, and numberIndicator
 * bars of indicatorWidth x indicatorHeight just inside the fill's edge. Dragging sets the progress
 * from the finger's y.
 */
class SliderVertical : View {

    /**
     * Width in dp offered to resolveSize in onMeasure. It is used as is when the width spec is
     * unspecified, and capped by an AT_MOST limit.
     */
    private val defaultWidthDp = 40

    /**
     * Fraction of the track that is filled: 0 at the bottom, 1 at the top. The slider starts
     * empty.
     */
    private var mProgress = 0f

    private var fgStartColor = Color.parseColor("#c8a4ff")
    private var fgEndColor = Color.parseColor("#5430f0")
    /**
     * All three start at 0, so no bars are drawn until setNumberIndicator gives a count.
     */
    private var indicatorWidth = 0
    private var indicatorHeight = 0
    private var numberIndicator = 0

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#f1f1f1")
    }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#B3FFFFFF")
    }
    private val trackRect = RectF()
    private val clipPath = Path()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        isFocusable = true
    }

    fun setTrackFgColor(startColor: Int, endColor: Int) {
        fgStartColor = startColor
        fgEndColor = endColor
        invalidate()
    }

    fun setTrackBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setColorIndicator(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun setIndicatorWidth(width: Int) {
        indicatorWidth = width
        invalidate()
    }

    fun setIndicatorHeight(height: Int) {
        indicatorHeight = height
        invalidate()
    }

    fun setNumberIndicator(number: Int) {
        numberIndicator = number
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width falls back to 40 dp when the spec allows it (40 dp is 120 px at density 3).
        // The height always takes the spec's size, whatever its mode.
        setMeasuredDimension(
            resolveSize(convertDpToPixel(context, defaultWidthDp).toInt(), widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Touches are mapped onto the padded track. A view with no room for the track ignores
        // them.
        val trackHeight = height - paddingTop - paddingBottom
        if (trackHeight <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The finger's distance above the track bottom is divided by the track height.
                // With height 200, no padding and y 50, progress is (200 - 50) / 200 = 0.75.
                // Touches above or below the track clamp to 1 or 0.
                mProgress = ((height - paddingBottom - event.y) / trackHeight).coerceIn(0f, 1f)
                invalidate()
                // Stops a scrolling parent from taking over the gesture while the finger drags.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Nothing is drawn when padding leaves no area.
        if (right <= left || bottom <= top) return
        // Half the width as the corner radius makes both ends full semicircles.
        val radius = (right - left) / 2
        trackRect.set(left, top, right, bottom)
        clipPath.reset()
        clipPath.addRoundRect(trackRect, radius, radius, Path.Direction.CW)
        canvas.save()
        // Clipping to the rounded track trims the square corners of the fill and of the bars. The
        // save above pairs with the restore at the end of onDraw.
        canvas.clipPath(clipPath)
        canvas.drawRect(trackRect, bgPaint)
        // Top edge of the fill. With a 300 px track and progress 0.25, it lies 75 px above the
        // bottom.
        val fillTop = bottom - (bottom - top) * mProgress
        // The gradient spans the whole track, not just the fill, so a low fill shows only colors
        // near the start color. It is rebuilt on each draw, so new colors from setTrackFgColor
        // take effect.
        fgPaint.shader = LinearGradient(0f, bottom, 0f, top, fgStartColor, fgEndColor, Shader.TileMode.CLAMP)
        canvas.drawRect(left, fillTop, right, bottom, fgPaint)
        // Indicator bars, spaced by their own height, start one bar height below the fill's edge.
        val centerX = (left + right) / 2
        for (i in 0 until numberIndicator) {
            val barTop = fillTop + indicatorHeight + i * 2f * indicatorHeight
            val barBottom = barTop + indicatorHeight
            // A bar that would reach past the track bottom ends the loop, so the room below the
            // fill limits a high count.
            if (barBottom > bottom) break
            canvas.drawRoundRect(
                centerX - indicatorWidth / 2f, barTop, centerX + indicatorWidth / 2f, barBottom,
                indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint
            )
        }
        canvas.restore()
    }
}
