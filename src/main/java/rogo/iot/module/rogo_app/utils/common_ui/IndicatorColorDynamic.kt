/*
 * Draws a filled circle in one settable colour, overlaid with a blurred copy that gives it a glow.
 * Setting mColor updates both paints and invalidates the view, so the next onDraw uses the new
 * colour.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorColorDynamic : View {
    private var paint: Paint? = null
    /**
     * Starts at 0, so the circle is transparent until mColor is set.
     */
    private var iColor: Int = 0
    private var paintBlur: Paint? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = iColor
            strokeWidth = 20f
            style = Paint.Style.FILL
        }

        paintBlur = Paint().apply {
            set(paint)
            color = iColor
            strokeWidth = 30f
            maskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        val centerX = width / 2
        val centerY = height / 2
        // Uses the smaller padded side minus the fill stroke width of 20; a 100 by 60 area gives a
        // radius of (60 - 20) / 2 = 20.
        val radius = (width.coerceAtMost(height) - paint!!.strokeWidth) / 2

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paint!!)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paintBlur!!)
    }

    var mColor: Int
        get() = iColor
        set(mColor) {
            this.iColor = mColor
            paint?.color = iColor
            paintBlur?.color = iColor
            invalidate()
        }
}
