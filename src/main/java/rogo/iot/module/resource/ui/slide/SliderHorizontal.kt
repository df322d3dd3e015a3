/*
 * Holds progress as a fraction and renders it. The setters store a value and invalidate.
 * onTouchEvent maps the finger's x into that fraction through setProgress. onDraw clips to a
 * pill-shaped track before painting the background, the gradient fill and the bars. Progress set
 * from code never reaches the listener; only a finger lift does.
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
 * Horizontal fill slider: a rounded track filled from the left up to the progress (0..1) with a
 * gradient, and numberIndicator bars of indicatorWidth x indicatorHeight just inside the fill's
 * edge. Dragging sets the progress from the finger's x; the listener hears the value once, when
 * the finger lifts.
 */
class SliderHorizontal : View {

    /**
     * Height used when the parent leaves it open; converted to pixels in onMeasure.
     */
    private val defaultHeightDp = 40

    private var mProgress = 0f
    private var mListener: OnProgressChangeListener? = null

    private var fgStartColor = Color.parseColor("#c8a4ff")
    private var fgEndColor = Color.parseColor("#5430f0")
    /**
     * Bar sizes are in pixels, and all three values start at zero, so no bars are visible until
     * width, height and count are set.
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

    /**
     * Shows progress, clamped to 0..1, without calling the listener.
     */
    fun setProgress(progress: Float) {
        mProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    fun setOnSliderProgressChangeListener(listener: OnProgressChangeListener) {
        mListener = listener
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
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(convertDpToPixel(context, defaultHeightDp).toInt(), heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled slider returns false so the touch goes to other handlers.
        if (!isEnabled) return false
        val trackWidth = width - paddingLeft - paddingRight
        // Guards the division below while the width is still zero or the padding fills it.
        if (trackWidth <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // With 20 px padding on each side and width 220, the track is 180 px; x 110 gives
                // 0.5, and an x past either end clamps to 0 or 1.
                setProgress((event.x - paddingLeft) / trackWidth)
                parent?.requestDisallowInterceptTouchEvent(true)
                // Notifies only on ACTION_UP; a cancel leaves the last dragged value shown, with
                // no callback.
                if (event.actionMasked == MotionEvent.ACTION_UP) mListener?.onProgress(mProgress)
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
        // Nothing is drawn when the padding leaves no area.
        if (right <= left || bottom <= top) return
        // A radius of half the height gives fully round ends.
        val radius = (bottom - top) / 2
        trackRect.set(left, top, right, bottom)
        clipPath.reset()
        clipPath.addRoundRect(trackRect, radius, radius, Path.Direction.CW)
        canvas.save()
        // Clipping makes the square fills and bars follow the rounded ends.
        canvas.clipPath(clipPath)
        canvas.drawRect(trackRect, bgPaint)
        val fillEnd = left + (right - left) * mProgress
        // The gradient spans the whole track, not just the fill, so a short fill shows only the
        // start colors; the shader is rebuilt on each draw.
        fgPaint.shader = LinearGradient(left, 0f, right, 0f, fgStartColor, fgEndColor, Shader.TileMode.CLAMP)
        canvas.drawRect(left, top, fillEnd, bottom, fgPaint)
        // Indicator bars, spaced by their own width, end one bar width before the fill's edge.
        val centerY = (top + bottom) / 2
        for (i in 0 until numberIndicator) {
            // A fill edge at 150 and width 4 put bar 0 at 142..146 and bar 1 at 134..138.
            val barRight = fillEnd - indicatorWidth - i * 2f * indicatorWidth
            val barLeft = barRight - indicatorWidth
            // Stops once a bar would start left of the track.
            if (barLeft < left) break
            canvas.drawRoundRect(
                barLeft, centerY - indicatorHeight / 2f, barRight, centerY + indicatorHeight / 2f,
                indicatorWidth / 2f, indicatorWidth / 2f, indicatorPaint
            )
        }
        // Undoes the clip so later drawing is not restricted to the track.
        canvas.restore()
    }

    interface OnProgressChangeListener {
        fun onProgress(progress: Float)
    }
}
