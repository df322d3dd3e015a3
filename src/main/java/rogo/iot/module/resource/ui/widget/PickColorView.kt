/*
 * Draws an HSV color wheel above a horizontal brightness slider and edits one three-element HSV
 * array by touch. init turns the dp sizes into pixels and builds the paints. onMeasure derives the
 * wheel radii from the width and renders the wheel into a bitmap, and onSizeChanged then places
 * the wheel center and the slider bounds. onDraw paints everything from colorHSV, and onTouchEvent
 * writes hue and saturation (wheel ring) or value (slider) into that same array before notifying
 * the listener. The color property and the saved state read and write this shared array.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

import rogo.iot.module.resource.ui.utils.convertDpToPixel

class PickColorView : View {

    private lateinit var colorWheelPaint: Paint

    private lateinit var colorWheelPaintOuside: Paint

    private lateinit var colorWheelTrigger: Paint

    private lateinit var colorPointerPaint: Paint

    private lateinit var seekbarColorValueProgressBtn: Paint

    private lateinit var seekbarColorValueProgressBar: Paint

    private lateinit var buttonApplyOutSidePaint: Paint

    private lateinit var colorPointerCoords: RectF

    private lateinit var colorWheelBitmap: Bitmap

    private val heightZoneValueChange: Float = 40f

    private var heightSlideValue = 0

    private val heightProgressValueChange: Float = 3f

    private var heightProgressBarValue = 0

    private val radiusMinColorWheelDPI = 150f
    private var radiusButtonValue = 0
    private var radiusColorWheelOuside = 0
    private var radiusColorWheel = 0
    private var radiusColorWheelTrigger = 0

    private val SIZE_PREVIEW = 70f

    private var leftValueSlider = 0
    private var topValueSlider = 0
    private var rightValueSlider = 0
    private var bottomValueSlider = 0

    private var topProgressBar = 0
    private var bottomProgressBar = 0

    private var centerX = 0
    private var centerYColorWheel = 0
    private val scaleRadiusColorWheelTrigger = 0.15f

    /**
     * Hue is in degrees 0..360, saturation and value are 0..1. The listener receives this array
     * itself, so later touches change what it holds.
     */
    private var colorHSV: FloatArray? = floatArrayOf(0.5f, 0.5f, 1.0f)

    var onColorChangedListener: OnColorChangedListener? = null


    interface OnColorChangedListener {
        fun onColorChange(colorHSV: FloatArray?)
    }


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * radiusColorWheelOuside starts at half of 150dp, and onMeasure uses it as the minimum width.
     * The thumb radius is 30% of the slider height: with 80px of slider, the thumb radius is 24px
     * and its shadow radius is 6px.
     */
    private fun init() {
        //Sizes of the color wheel and the value slider

        radiusColorWheelOuside =
            (convertDpToPixel(getContext(), radiusMinColorWheelDPI) / 2).toInt()


        heightSlideValue = convertDpToPixel(getContext(), heightZoneValueChange).toInt()

        heightProgressBarValue =
            convertDpToPixel(getContext(), heightProgressValueChange).toInt()


        //Paint
        colorWheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        colorWheelPaint.isDither = true

        colorWheelPaintOuside = Paint(Paint.ANTI_ALIAS_FLAG)
        colorWheelPaintOuside.isDither = true
        colorWheelPaintOuside.style = Paint.Style.FILL
        colorWheelPaintOuside.color = Color.parseColor("#f9f9f9")


        colorWheelTrigger = Paint(Paint.ANTI_ALIAS_FLAG)
        colorWheelTrigger.style = Paint.Style.FILL
        colorWheelTrigger.color = Color.WHITE

        colorPointerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        colorPointerPaint.style = Paint.Style.FILL
        colorPointerPaint.color = Color.WHITE
        colorPointerCoords = RectF()

        seekbarColorValueProgressBtn = Paint(Paint.ANTI_ALIAS_FLAG)
        seekbarColorValueProgressBtn.style = Paint.Style.FILL
        seekbarColorValueProgressBtn.color = Color.WHITE

        radiusButtonValue = (heightSlideValue * 0.3f).toInt()
        seekbarColorValueProgressBtn.setShadowLayer(
            (radiusButtonValue / 4).toFloat(),
            0f,
            0f,
            Color.parseColor("#CCCCCC")
        )


        seekbarColorValueProgressBar = Paint(Paint.ANTI_ALIAS_FLAG)
        seekbarColorValueProgressBar.style = Paint.Style.FILL

        buttonApplyOutSidePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        buttonApplyOutSidePaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The width is the spec size or, if larger, the 150dp minimum plus padding. The height
        // spec is ignored.
        val width = Math.max(
            MeasureSpec.getSize(widthMeasureSpec),
            radiusColorWheelOuside * 2 + paddingLeft + paddingRight
        )
        // The outer radius is reset so the wheel fills the inner width. For example, a width of
        // 400 with no padding gives an outer radius of 200, a wheel radius of 164, a trigger
        // radius of 24 and a height of 480 with an 80px slider.
        radiusColorWheelOuside = (width - (paddingLeft + paddingRight)) / 2

        radiusColorWheel = (radiusColorWheelOuside * 0.82f).toInt()
        val height = (
                (radiusColorWheelOuside * 2 + (heightSlideValue) + paddingTop + paddingBottom)).toInt()



        radiusColorWheelTrigger = (radiusColorWheel * scaleRadiusColorWheelTrigger).toInt()
        // The bitmap is rebuilt on every measure pass because its size follows radiusColorWheel.
        colorWheelBitmap = createColorWheelBitmap(radiusColorWheel * 2, radiusColorWheel * 2)
        setMeasuredDimension(width, height)
    }

    /**
     * The vertical center lies one outer radius below the top padding, and onTouchEvent uses the
     * same center. The slider is inset by the thumb radius so the thumb at value 0 or 1 stays
     * within the padding.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = getWidth() / 2
        centerYColorWheel = paddingTop + radiusColorWheelOuside

        leftValueSlider = paddingLeft + radiusButtonValue
        topValueSlider = centerYColorWheel + radiusColorWheelOuside
        rightValueSlider = getWidth() - paddingRight - radiusButtonValue
        bottomValueSlider = topValueSlider + (heightSlideValue)

        // This centers the thin bar inside the slider zone: with an 80px zone and a 6px bar, the
        // bar starts 37px below topValueSlider.
        topProgressBar = topValueSlider + ((heightSlideValue) - heightProgressBarValue) / 2
        bottomProgressBar = topProgressBar + (heightProgressBarValue)

    }

    /**
     * The layers are drawn in order: a light disc at 92% of the outer radius, the wheel bitmap,
     * then a white disc over the center zone where touches are ignored.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(
            centerX.toFloat(),
            centerYColorWheel.toFloat(),
            radiusColorWheelOuside * 0.92f,
            colorWheelPaintOuside
        )
        canvas.drawBitmap(
            colorWheelBitmap,
            (centerX - radiusColorWheel).toFloat(),
            (centerYColorWheel - radiusColorWheel).toFloat(),
            null
        )

        canvas.drawCircle(
            centerX.toFloat(),
            centerYColorWheel.toFloat(),
            radiusColorWheelTrigger.toFloat(),
            colorWheelTrigger
        )

        // The gradient is rebuilt on each draw from the current hue and saturation, shading from
        // value 0.4 on the left to 1 on the right.
        val lineargradient = LinearGradient(
            leftValueSlider.toFloat(),
            topProgressBar.toFloat(),
            rightValueSlider.toFloat(),
            bottomProgressBar.toFloat(),
            intArrayOf(Color.HSVToColor(floatArrayOf(colorHSV!![0], colorHSV!![1], 0.4f)),
                Color.HSVToColor(floatArrayOf(colorHSV!![0], colorHSV!![1], 1f))), null,
            Shader.TileMode.CLAMP
        )
        seekbarColorValueProgressBar.shader = lineargradient
        canvas.drawRect(
            leftValueSlider.toFloat(), topProgressBar.toFloat(),
            rightValueSlider.toFloat(), bottomProgressBar.toFloat(), seekbarColorValueProgressBar
        )


        // The thumb offset is the track width times value, since the ×100 and /100 cancel. A 352px
        // track at value 0.5 puts the thumb 176px from the left.
        val sliderTrackX = ((rightValueSlider - leftValueSlider).toFloat() * (colorHSV!![2] * 100)
                / 100)
        seekbarColorValueProgressBtn.setShadowLayer(
            ((radiusButtonValue) / 4).toFloat(),
            0f,
            0f,
            Color.parseColor("#999999")
        )




        canvas.drawCircle(
            leftValueSlider + sliderTrackX,
            (topProgressBar + heightProgressBarValue / 2).toFloat(),
            radiusButtonValue.toFloat(),
            seekbarColorValueProgressBtn
        )


        val pointerPosition: Float =
            Math.toRadians(colorHSV!![0].toDouble()).toFloat()


        // Negating cos and sin places hue h at angle h−180 from the +x axis, which reverses the
        // touch rule hue = atan2 + 180. Hue 180 lands to the right of center, at a distance of
        // saturation × wheel radius.
        val tx: Int =
            centerX + ((-Math.cos(pointerPosition.toDouble()) * colorHSV!![1] * radiusColorWheel).toInt())
        val ty: Int =
            centerYColorWheel + ((-Math.sin(pointerPosition.toDouble()) * colorHSV!![1] * radiusColorWheel).toInt())


        val pointerRadius = 0.075f * radiusColorWheel
        // This local shadows the field. pointerRadius is used as the oval's full width, so
        // subtracting half of it centers the oval on (tx, ty).
        val centerX = (tx - pointerRadius / 2).toInt()
        val centerY = (ty - pointerRadius / 2).toInt()


        colorPointerCoords[centerX.toFloat(), centerY.toFloat(), centerX.toFloat() + pointerRadius] =
            centerY.toFloat() + pointerRadius
        canvas.drawOval(colorPointerCoords, colorPointerPaint)

    }

    /**
     * Twelve fully saturated hues in 30° steps begin at 180. The thirteenth copies the first so
     * the sweep closes without a seam.
     */
    private fun createColorWheelBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val COLORS = IntArray(13)
        var j = 0
        val hsv = floatArrayOf(0f, 1f, 1f)
        while (j < COLORS.size) {
            // Hues in 30 degree steps, starting at 180
            hsv[0] = ((j * 30 + 180) % 360).toFloat()
            COLORS[j] = Color.HSVToColor(hsv)
            j++
        }
        COLORS[12] = COLORS[0]
        // SweepGradient starts at the +x axis and turns clockwise on screen. Hue 180 therefore
        // sits to the right and hue 270 below, matching both the pointer math and the touch math.
        val sweepGradient = SweepGradient((width / 2f), (height / 2f), COLORS, null)
        // This gradient runs from opaque white (-0x1) at the center to transparent white at the
        // rim. Drawn over the sweep, it fades saturation toward the center.
        val radialGradient = RadialGradient(
            (width / 2f),
            (height / 2f), radiusColorWheel.toFloat(),
            -0x1, 0x00FFFFFF, Shader.TileMode.CLAMP
        )
        val composeShader = ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER)
        colorWheelPaint.shader = composeShader

        val canvas = Canvas(bitmap)
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            radiusColorWheel.toFloat(),
            colorWheelPaint
        )

        return bitmap
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        var contains = false
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()

        // The touch point is made relative to the wheel center computed in onSizeChanged.
        var cx = x - getWidth() / 2
        var cy = y - (paddingTop + radiusColorWheelOuside)
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                contains = true
            }

            // Lifting a finger only redraws and consumes the event. Any other action goes to
            // super.
            MotionEvent.ACTION_UP -> {
                invalidate()
                return true
            }

            else -> return super.onTouchEvent(event)
        }

        val distance = Math.sqrt((cx * cx + cy * cy).toDouble())

        // Touches inside the white center disc are ignored, so saturation set here always exceeds
        // trigger/wheel (24/164 ≈ 0.15 in the measure example).
        if (distance <= radiusColorWheel && distance > radiusColorWheelTrigger) {
            //set HSV Color
            colorHSV!![0] =
                (Math.toDegrees(Math.atan2(cy.toDouble(), cx.toDouble())) + 180f).toFloat()
            // atan2 returns −180..180, so adding 180 maps the hue into 0..360.
            colorHSV!![1] = max(0f, min(1f, (distance / radiusColorWheel).toFloat()))
            invalidate()
        } else if (y < bottomValueSlider && y >= topValueSlider + 1 && x < rightValueSlider
            && x >= leftValueSlider + 1
        ) {
            //set Value
            colorHSV!![2] =
                ((x - leftValueSlider).toFloat() / (rightValueSlider - leftValueSlider) *
                        (100f)) / 100
            invalidate()
        }
        // This runs on every down or move, even when the touch hit neither the wheel nor the
        // slider.
        onColorChangedListener?.onColorChange(colorHSV)
        return contains

    }

    /**
     * The setter writes into the existing array in place, so a listener holding it sees the new
     * values.
     */
    var color: Int
        get() = Color.HSVToColor(colorHSV)
        set(color) {
            Color.colorToHSV(color, colorHSV)
        }


    /**
     * Both keys, "color" and "super", must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle()
        state.putFloatArray("color", colorHSV)
        state.putParcelable("super", super.onSaveInstanceState())
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            colorHSV = state.getFloatArray("color")
            super.onRestoreInstanceState(state.getParcelable("super"))
        } else {
            // A state that is not a Bundle goes to super unchanged, and colorHSV keeps its current
            // values.
            super.onRestoreInstanceState(state)
        }
    }
}
