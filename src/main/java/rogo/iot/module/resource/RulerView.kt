/*
 * Draws a scrolling horizontal scale whose position is one float, currentValue. onDraw places each
 * gradation at an x taken from its distance to currentValue, so scrolling only changes that value.
 * onTouchEvent turns finger movement into value changes and snaps to the nearest gradation on lift
 * or cancel. init reads every size and color once from styled attributes, and onMeasure derives
 * the height from them.
 */
package rogo.iot.module.resource

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import rogo.iot.module.resource.ui.utils.convertDpToPixel
import kotlin.math.roundToInt

/**
 * Horizontal ruler for picking a number between gv_minValue and gv_maxValue. Gradations are
 * gv_gradationUnit apart and gv_gradationGap wide on screen; every gv_numberPerCount-th one is long
 * and labelled. The value under the centre indicator line is the current value (gv_currentValue at
 * start); dragging scrolls the ruler and the value snaps to a gradation when the finger lifts.
 * Colors and sizes come from the RuleView attributes (zjun_*, gv_*).
 */
class RulerView : View {

    private var minValue = 0f
    private var maxValue = 100f
    /**
     * Kept within minValue..maxValue by init and both touch branches; between a move and the lift
     * it may sit between two gradations.
     */
    private var currentValue = 50f
    private var gradationUnit = 1f
    private var numberPerCount = 10
    private var gradationGap = 0f
    private var gradationNumberGap = 0f
    private var shortGradationLen = 0f
    private var longGradationLen = 0f
    private var indicatorLineLen = 0f

    private val shortLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val longLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var bgColor = Color.TRANSPARENT

    /**
     * X of the previous touch event, so each move applies only the distance since the last one.
     */
    private var lastTouchX = 0f

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    private fun dp(value: Number) = convertDpToPixel(context, value)

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RuleView, defStyleAttr, 0)
        minValue = a.getFloat(R.styleable.RuleView_gv_minValue, 0f)
        maxValue = a.getFloat(R.styleable.RuleView_gv_maxValue, 100f)
        // Defaults to the middle of the range, e.g. 0 and 100 give 50.
        currentValue = a.getFloat(R.styleable.RuleView_gv_currentValue, (minValue + maxValue) / 2)
        // Unit, count and gap later serve as divisors or a modulus, so zero or negative values
        // fall back to the defaults.
        gradationUnit = a.getFloat(R.styleable.RuleView_gv_gradationUnit, 1f).takeIf { it > 0 } ?: 1f
        numberPerCount = a.getInt(R.styleable.RuleView_gv_numberPerCount, 10).takeIf { it > 0 } ?: 10
        gradationGap = a.getDimension(R.styleable.RuleView_gv_gradationGap, dp(10)).takeIf { it > 0 } ?: dp(10)
        gradationNumberGap = a.getDimension(R.styleable.RuleView_gv_gradationNumberGap, dp(8))
        shortGradationLen = a.getDimension(R.styleable.RuleView_gv_shortGradationLen, dp(16))
        longGradationLen = a.getDimension(R.styleable.RuleView_gv_longGradationLen, dp(24))
        indicatorLineLen = a.getDimension(R.styleable.RuleView_gv_indicatorLineLen, dp(35))
        shortLinePaint.strokeWidth = a.getDimension(R.styleable.RuleView_gv_shortLineWidth, dp(1))
        longLinePaint.strokeWidth = a.getDimension(R.styleable.RuleView_gv_longLineWidth, dp(1.5f))
        bgColor = a.getColor(R.styleable.RuleView_zjun_bgColor, Color.TRANSPARENT)
        val gradationColor = a.getColor(R.styleable.RuleView_zjun_gradationColor, Color.LTGRAY)
        shortLinePaint.color = gradationColor
        longLinePaint.color = gradationColor
        indicatorPaint.color = a.getColor(R.styleable.RuleView_zjun_indicatorLineColor, Color.parseColor("#5430f0"))
        indicatorPaint.strokeWidth = a.getDimension(R.styleable.RuleView_zjun_indicatorLineWidth, dp(3))
        textPaint.color = a.getColor(R.styleable.RuleView_zjun_textColor, Color.BLACK)
        textPaint.textSize = a.getDimension(R.styleable.RuleView_zjun_textSize, dp(14))
        a.recycle()
        // Attributes may place the start value outside the range, so it is clamped after all of
        // them are read.
        currentValue = currentValue.coerceIn(minValue, maxValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height covers padding, a long gradation, the number gap and 1.5 text sizes, leaving room
        // under the label baseline; resolveSize then respects the parent's limit.
        val wanted = (paddingTop + paddingBottom + longGradationLen + gradationNumberGap +
                textPaint.textSize * 1.5f).roundToInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(bgColor)
        val centerX = width / 2f
        val top = paddingTop.toFloat()
        // Number of steps; 0 to 100 with unit 1 gives 100, so the loop draws 101 gradations.
        val count = ((maxValue - minValue) / gradationUnit).roundToInt()
        for (i in 0..count) {
            val value = minValue + i * gradationUnit
            // With gap 10 px and unit 1, value 52 while currentValue is 50 lands 20 px right of
            // centre.
            val x = centerX + (value - currentValue) / gradationUnit * gradationGap
            if (x < -gradationGap || x > width + gradationGap) continue
            // Counted by index from minValue, so with min 5 and every 10th long, 5, 15 and 25 get
            // labels.
            if (i % numberPerCount == 0) {
                canvas.drawLine(x, top, x, top + longGradationLen, longLinePaint)
                // Whole values drop the decimal, e.g. 10.0 prints 10 while 2.5 stays 2.5.
                val label = if (value % 1f == 0f) value.toInt().toString() else value.toString()
                canvas.drawText(label, x, top + longGradationLen + gradationNumberGap + textPaint.textSize, textPaint)
            } else {
                canvas.drawLine(x, top, x, top + shortGradationLen, shortLinePaint)
            }
        }
        canvas.drawLine(centerX, top, centerX, top + indicatorLineLen, indicatorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                // Stops a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            // With gap 10 px and unit 1, a 30 px move to the right lowers the value by 3 before
            // clamping.
            MotionEvent.ACTION_MOVE -> {
                // Dragging right moves the ruler right, so smaller values come under the indicator.
                currentValue = (currentValue - (event.x - lastTouchX) / gradationGap * gradationUnit)
                    .coerceIn(minValue, maxValue)
                lastTouchX = event.x
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the nearest step counted from minValue: with unit 0.5, value 3.3 is 6.6
                // steps, rounded to 7, giving 3.5. With max 10 and unit 4, value 10 rounds to 3
                // steps, which is 12, and the clamp brings it back to 10.
                currentValue = (minValue + ((currentValue - minValue) / gradationUnit).roundToInt() * gradationUnit)
                    .coerceIn(minValue, maxValue)
                invalidate()
            }
        }
        // Claims every event so the view keeps receiving the rest of the gesture after the down.
        return true
    }
}
