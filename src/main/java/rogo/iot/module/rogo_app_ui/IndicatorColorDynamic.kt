/*
 * Custom view that draws one filled circle in a chosen color, then draws the same circle again
 * with a solid blur mask so a glow surrounds it. Setting mColor recolors both paints and redraws,
 * and both constructors build the paints before any draw.
 */
package rogo.iot.module.rogo_app_ui

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class IndicatorColorDynamic : View {
    private var iColor = 0
    private var paint: Paint? = null

    private var paintBlur: Paint? = null

    var mColor: Int
        get() = iColor
        set(iColor) {
            this.iColor = iColor
            paint?.color = iColor
            paintBlur?.color = iColor
            invalidate()
        }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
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
        paintBlur = Paint()
        // The blur paint copies every setting of the main paint, then takes its own width and mask
        // filter.
        paintBlur?.set(paint)
        paintBlur?.color = iColor
        paintBlur!!.strokeWidth = 30f
        paintBlur?.maskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID)
    }

    override fun onDraw(canvas: Canvas) {
        val lp = (width - paddingLeft - paddingRight)
        val ht = (height - paddingTop - paddingBottom)
        val centerX = lp / 2
        val centerY = ht / 2
        // Example: a 100 by 80 content area gives center 50,40 and radius (80 - 20) / 2 = 30.
        val radius = (min(lp, ht).toFloat() - paint!!.strokeWidth) / 2
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paint!!)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paintBlur!!)
    }
}
