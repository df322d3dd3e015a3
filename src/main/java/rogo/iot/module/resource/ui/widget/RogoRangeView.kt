/*
 * Draws a horizontal range bar of fixed height with two round thumbs, and turns horizontal touches
 * into two fractions in 0..1, with processValue1 <= processValue2. The track spans the width minus
 * padding and half the bar height on each side, so the thumb centers stay inside the view. onDraw
 * and onTouchEvent both map between fraction and x through trackStart and trackEnd. A drag picks a
 * thumb on ACTION_DOWN and records it in pressedThumb. moveThumb then moves only that thumb until
 * UP or CANCEL clears it. The listener hears start, change and stop in that order.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import rogo.iot.module.resource.ui.utils.convertDpToPixel

/**
 * Range bar with two thumbs drawn by hand, in the look of SeekBarView. Each thumb's value is a
 * 0..1 fraction of the track, and the first thumb never passes the second. A press moves the
 * nearer thumb; the listener hears start, change and stop with both values.
 */
class RogoRangeView : View {

    /**
     * Bar height and line thickness in dp. Both are turned into pixels once, at construction.
     */
    private val heightDp = 35f
    private val barSizeDp = 3f

    private var processValue1 = 0f
    private var processValue2 = 1f
    /**
     * 1 or 2 while that thumb is dragged, 0 otherwise.
     */
    private var pressedThumb = 0
    private var listener: SeekBarViewListener? = null

    private val heightSeekBar = convertDpToPixel(context, heightDp).toInt()
    private val sizeProcessBar = convertDpToPixel(context, barSizeDp)
    /**
     * Each thumb's diameter is 70% of the bar height, so 35 dp of height gives a 12.25 dp radius.
     */
    private val radiusButton = heightSeekBar * 0.35f

    private val paintActive = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#7685fc")
    }
    private val paintInactive = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#eeeeee")
    }
    private val paintButton = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#f5f5f5")
        // A blur of a quarter of the thumb radius with no offset, so the shadow rings each thumb
        // evenly.
        setShadowLayer(radiusButton / 4, 0f, 0f, Color.parseColor("#CCCCCC"))
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Both values are clamped to 0..1; the smaller goes to the first thumb.
     */
    fun setProcessValue(processValue1: Float, processValue2: Float) {
        val first = processValue1.coerceIn(0f, 1f)
        val second = processValue2.coerceIn(0f, 1f)
        this.processValue1 = minOf(first, second)
        this.processValue2 = maxOf(first, second)
        invalidate()
    }

    fun getProcessValue1(): Float = processValue1

    fun getProcessValue2(): Float = processValue2

    fun setSeekBarViewListener(listener: SeekBarViewListener) {
        this.listener = listener
    }

    /**
     * These are computed on each access, so they follow size and padding changes. With width 300,
     * no padding and a 105 px bar height, the track runs from 52.5 to 247.5.
     */
    private val trackStart: Float
        get() = paddingLeft + heightSeekBar / 2f

    private val trackEnd: Float
        get() = width - paddingRight - heightSeekBar / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width takes the spec's size whatever its mode. The height is always the bar height
        // plus vertical padding, whatever the spec says.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            heightSeekBar + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + heightSeekBar / 2f
        val length = trackEnd - trackStart
        // Fractions map to x linearly. The active segment between the thumbs is drawn over the
        // grey track, and the thumbs are drawn on top of both.
        val cx1 = trackStart + length * processValue1
        val cx2 = trackStart + length * processValue2
        canvas.drawRect(trackStart, cy - sizeProcessBar / 2, trackEnd, cy + sizeProcessBar / 2, paintInactive)
        canvas.drawRect(cx1, cy - sizeProcessBar / 2, cx2, cy + sizeProcessBar / 2, paintActive)
        canvas.drawCircle(cx1, cy, radiusButton, paintButton)
        canvas.drawCircle(cx2, cy, radiusButton, paintButton)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val length = trackEnd - trackStart
        if (length <= 0) return false
        // Each event's x becomes a track fraction, clamped so a finger beyond either end gives 0
        // or 1.
        val value = ((event.x - trackStart) / length).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie, the one on the side of the press.
                val distance1 = kotlin.math.abs(value - processValue1)
                val distance2 = kotlin.math.abs(value - processValue2)
                // With both thumbs at the same spot, say 0.5 and 0.5, a press at 0.3 takes thumb 1
                // and a press at 0.7 takes thumb 2. So the pair can be pulled apart in either
                // direction.
                pressedThumb = when {
                    distance1 < distance2 -> 1
                    distance2 < distance1 -> 2
                    value < processValue1 -> 1
                    else -> 2
                }
                // The chosen thumb jumps straight to the press point before the start callback
                // runs.
                moveThumb(value)
                listener?.onSeekBarProgressStart(processValue1, processValue2)
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Events arriving with no thumb chosen are not consumed.
                if (pressedThumb == 0) return false
                moveThumb(value)
                listener?.onSeekBarProgressChange(processValue1, processValue2)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb == 0) return false
                // The final position is applied before the thumb is released and the listener
                // hears stop.
                moveThumb(value)
                pressedThumb = 0
                listener?.onSeekBarProgressStop(processValue1, processValue2)
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }

    private fun moveThumb(value: Float) {
        // The moved thumb is clamped by the other one, so the thumbs can meet but never cross.
        // With the second thumb at 0.6, dragging the first to 0.8 leaves it at 0.6.
        if (pressedThumb == 1) processValue1 = minOf(value, processValue2)
        else if (pressedThumb == 2) processValue2 = maxOf(value, processValue1)
        invalidate()
    }

    /**
     * Every callback gets both fractions, the first thumb's then the second's.
     */
    interface SeekBarViewListener {
        fun onSeekBarProgressStart(processBtn1Value: Float, processBtn2Value: Float)
        fun onSeekBarProgressChange(processBtn1Value: Float, processBtn2Value: Float)
        fun onSeekBarProgressStop(processBtn1Value: Float, processBtn2Value: Float)
    }
}
