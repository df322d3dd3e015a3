/*
 * Draws an open ring gauge as two strokes over the same square. A full 270 degree placeholder arc
 * is drawn first, then, when percent is above 0, a progress arc of proportional sweep on top.
 * Colors, stroke widths and the starting percent come from XML attributes read once in init.
 * setPercent and setProgressBarColor change them later and invalidate. The square is centered in
 * the padded area and shrunk by the thicker stroke, so neither arc is cut at the edges.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.utils.convertDpToPixel

/**
 * Open ring of 270 degrees, with the gap at the bottom: the placeholder arc is drawn whole and the
 * progress arc over it from the lower left, clockwise, for percent (0..100) of the ring. Read from
 * the CircleArcProgressBar attributes: percent, progressBarColor, progressBarWidth,
 * progressPlaceHolderColor, progressPlaceHolderWidth.
 */
class CircleArcProgressBar : View {

    /**
     * Android's angles put 0 at three o'clock and grow clockwise. So 135 is the lower left, and a
     * 270 degree sweep ends at the lower right, leaving the bottom quarter open.
     */
    private val startAngle = 135f
    private val maxSweepAngle = 270f

    /**
     * Kept within 0..100 by both init and setPercent.
     */
    private var percent = 0f
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val placeHolderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcRect = RectF()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // 8 dp is the stroke width of each arc whose width attribute is absent.
        val defaultWidth = convertDpToPixel(context, 8)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleArcProgressBar)
        percent = a.getFloat(R.styleable.CircleArcProgressBar_percent, 0f).coerceIn(0f, 100f)
        progressPaint.color = a.getColor(
            R.styleable.CircleArcProgressBar_progressBarColor, Color.parseColor("#5430f0")
        )
        progressPaint.strokeWidth =
            a.getDimension(R.styleable.CircleArcProgressBar_progressBarWidth, defaultWidth)
        placeHolderPaint.color = a.getColor(
            R.styleable.CircleArcProgressBar_progressPlaceHolderColor, Color.parseColor("#eeeeee")
        )
        placeHolderPaint.strokeWidth =
            a.getDimension(R.styleable.CircleArcProgressBar_progressPlaceHolderWidth, defaultWidth)
        // The typed array is released once its values have been copied into the fields and paints.
        a.recycle()
    }

    /**
     * @param percent 0..100; values outside are clamped.
     */
    fun setPercent(percent: Int) {
        this.percent = percent.coerceIn(0, 100).toFloat()
        invalidate()
    }

    fun setProgressBarColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centered on the arc's path. Shrinking the square by the full thicker width
        // leaves half a stroke of room on each side.
        val stroke = maxOf(progressPaint.strokeWidth, placeHolderPaint.strokeWidth)
        val size = minOf(
            width - paddingLeft - paddingRight,
            height - paddingTop - paddingBottom
        ) - stroke
        if (size <= 0) return
        // Centers the square along whichever axis has spare room. A 200x120 padded area with an 8
        // px stroke gives size 112, placed 44 px in from the left padding and 4 px down from the
        // top padding.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        arcRect.set(left, top, left + size, top + size)
        canvas.drawArc(arcRect, startAngle, maxSweepAngle, false, placeHolderPaint)
        if (percent > 0) {
            // The sweep is proportional: 50 percent sweeps 135 degrees from the lower left and
            // ends at twelve o'clock.
            canvas.drawArc(arcRect, startAngle, maxSweepAngle * percent / 100f, false, progressPaint)
        }
    }
}
