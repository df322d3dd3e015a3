package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.utils.convertDpToPixel

/**
 * On/off switch drawn as a rounded track with a round thumb, at the right and colored when on. A
 * tap flips it and reports the new state to the listener; setEnable only redraws.
 */
class SwitchView : View {

    private val defaultWidthDp = 48
    private val defaultHeightDp = 28

    private var isOn = false
    private var listener: SwitchViewListener? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val trackRect = RectF()
    private val colorOn = ContextCompat.getColor(context, R.color.purple_main)
    private val colorOff = ContextCompat.getColor(context, R.color.hint_color_light)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        isClickable = true
        setOnClickListener {
            isOn = !isOn
            invalidate()
            listener?.onSwitchChange(isOn)
        }
    }

    fun setSwitchViewListener(listener: SwitchViewListener) {
        this.listener = listener
    }

    /**
     * Sets the state shown without calling the listener.
     */
    fun setEnable(enable: Boolean) {
        isOn = enable
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(convertDpToPixel(context, defaultWidthDp).toInt(), widthMeasureSpec)
        val height = resolveSize(convertDpToPixel(context, defaultHeightDp).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val radius = (bottom - top) / 2
        trackRect.set(left, top, right, bottom)
        trackPaint.color = if (isOn) colorOn else colorOff
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        // The thumb sits inside the track with a margin of a tenth of the track height.
        val thumbRadius = radius * 0.8f
        val cx = if (isOn) right - radius else left + radius
        canvas.drawCircle(cx, top + radius, thumbRadius, thumbPaint)
    }

    interface SwitchViewListener {
        fun onSwitchChange(enable: Boolean)
    }
}
