package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.utils.convertDpToPixel
import kotlin.math.min

/**
 * A button drawn as a filled circle, with an optional translucent border ring and an optional icon
 * that shows only while selected. The selected flag is kept in this class rather than in the
 * View's own state.
 */
class CircleColorView : AppCompatButton {
    /**
     * The text color used when not selected
     */
    private var txtColor = 0

    /**
     * Whether the view is in selected state
     */
    private var selected = false

    /**
     * Width of the outer border ring
     */
    private var mBorderSize = 0

    /**
     * The paint of the circle color
     */
    private lateinit var mCirclePaintInside: Paint

    /**
     * The paint of the border
     */
    private lateinit var mCirclePaintOutside: Paint

    /**
     * Fill color when not selected. It stays 0 (fully transparent) unless it is set in XML or
     * through setNormalColor.
     */
    private var mColorCircle = 0
    /**
     * Fill color when selected and no icon is set. It also stays 0 unless it is set in XML or
     * through setColorSelected.
     */
    private var mColorSelected = 0

    private var isPressing = false

    /**
     * -1 means no icon. onDraw draws the icon only for ids greater than 0.
     */
    private var mIconRes = -1

    /*
       * In constructor, the view is using directly not from XML
      */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    /**
     * Use when the view is using with XML
     *
     * @param context Object
     * @param attrs   attribute of view
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(attrs, 0)
    }

    /**
     * Use  when the view is using with XML
     *
     * @param context      Object
     * @param attrs        attribute of view
     * @param defStyleAttr attribute style of view
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }


    // init View with attribute and default style
    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {

        // Drops the default button press animator, so the press feedback comes only from the
        // border alpha in onDraw.
        stateListAnimator = null
        // Create the paints for the inner circle and the border
        mCirclePaintInside = Paint(Paint.ANTI_ALIAS_FLAG)
        mCirclePaintInside.setStyle(Paint.Style.FILL)
        mCirclePaintOutside = Paint(Paint.ANTI_ALIAS_FLAG)
        mCirclePaintOutside.setStyle(Paint.Style.FILL)
        // Load attributes
        if (attrs != null) {
            val ta = getContext().obtainStyledAttributes(
                attrs, R.styleable.CicleColorView, defStyleAttr, 0
            )
            mColorCircle = ta.getColor(R.styleable.CicleColorView_color_normal, Color.parseColor("#7023ff"))
            mColorSelected = ta.getColor(R.styleable.CicleColorView_color_selected, Color.parseColor("#37F878"))
            mBorderSize = ta.getDimensionPixelSize(R.styleable.CicleColorView_border_size, 0)
            ta.recycle()
        }
        // Stored after the attributes are applied. onDraw switches the text to white while
        // selected and uses this value to switch back.
        txtColor = currentTextColor
        mCirclePaintInside.setColor(mColorCircle)
        isFocusable = true
        isClickable = true
    }

    /**
     * Set icon when in selected state
     *
     * @param iconRes Resource Id of icon
     */
    fun enableIconSelected(iconRes: Int) {
        mIconRes = iconRes
        invalidate()
    }


    /**
     * Disable icon when selected
     */
    fun disableIconSelected() {
        mIconRes = -1
        invalidate()
    }

    /**
     * Get border size
     */
    fun getBorderSize(): Int {
        return mBorderSize
    }

    /**
     * Set border size
     */
    fun setBorderSize(mBorderSize: Int) {
        this.mBorderSize = mBorderSize
        invalidate()
    }


    /**
     * Get current circle color
     */
    fun getCircleColor(): Int {
        // Returns the paint color, which onDraw updates. After setNormalColor it keeps the last
        // drawn color until the next draw.
        return mCirclePaintInside.getColor()
    }

    /**
     * Set current normal color
     */
    fun setNormalColor(colorPicker: Int) {
        mColorCircle = colorPicker
        invalidate()
    }

    /**
     * Set current normal color
     *
     * @param hsv hue, saturation, value
     */
    fun setNormalColor(hsv: FloatArray?) {
        // A null array or one whose size is not 3 is ignored, and no redraw happens.
        if (hsv != null && hsv.size == 3) {
            mColorCircle = Color.HSVToColor(hsv)
            invalidate()
        }
    }

    fun getColorSelected(): Int {
        return mColorSelected;
    }

    fun setColorSelected(colorSelected: Int) {
        this.mColorSelected = colorSelected
        invalidate()
    }

    /**
     * Call when current view set pressing state
     *
     * @param pressed true when you is pressing
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        isPressing = pressed
        invalidate()
    }


    /**
     * Reports only this class's flag. super.setSelected is never called, so the drawable state
     * does not follow selection.
     */
    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        invalidate()
    }

    /**
     * Defaults to 160dp on each side. AT_MOST caps at that size. An UNSPECIFIED axis copies the
     * other axis's size. For example, width EXACTLY 300px with height UNSPECIFIED gives 300x300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val firstSize = convertDpToPixel(context, 160f).toInt()
        val secondSize = convertDpToPixel(context, 160f).toInt()
        // Get the width measurement
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Get the height measurement
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val chosenWidth: Int
        val chosenHeight: Int
        //Measure Width
        chosenWidth = when (widthMode) {
            MeasureSpec.AT_MOST -> Math.min(firstSize, widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> heightSize
        }
        //Measure Height
        chosenHeight = when (heightMode) {
            MeasureSpec.AT_MOST -> Math.min(secondSize, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> widthSize
        }
        // The 160dp square is used only when both axes are UNSPECIFIED.
        if (widthMode != MeasureSpec.UNSPECIFIED || heightMode != MeasureSpec.UNSPECIFIED) setMeasuredDimension(chosenWidth, chosenHeight)
        else setMeasuredDimension(firstSize, secondSize)
    }

    override fun onDraw(canvas: Canvas) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        val contentWidth = width - (paddingLeft + paddingRight)
        val contentHeight = height - (paddingTop + paddingBottom)
        val centerX = paddingLeft + contentWidth / 2
        val centerY = paddingTop + contentHeight / 2

        // The smaller half keeps the circle inside the padded content. For example, 200x120
        // content gives a radius of 60.
        val radius = min(contentWidth / 2, contentHeight / 2)
        val isSelected = selected
        // With an icon set, the fill stays the normal color while selected, and the icon alone
        // marks the selection.
        val colorCircleCurrent = if (mIconRes > 0 || !isSelected) mColorCircle else mColorSelected
        val colorTextCurrent = if (isSelected) Color.WHITE else txtColor
        setTextColor(colorTextCurrent)
        mCirclePaintInside.setColor(colorCircleCurrent)
        if (mBorderSize > 0) {
            // Alphas are out of 255, so the ring is more opaque while pressed.
            val pressAlpha = 95
            val normalAlpha = 65
            val colorCirclePressed = ColorUtils.setAlphaComponent(colorCircleCurrent, pressAlpha)
            val colorCircleAlpha = ColorUtils.setAlphaComponent(colorCircleCurrent, normalAlpha)
            mCirclePaintOutside.setColor(if (isPressing) colorCirclePressed else colorCircleAlpha)
            // The full-radius ring is drawn first, and the inner circle then covers all but an
            // mBorderSize-wide band.
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), mCirclePaintOutside)
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), (radius - mBorderSize).toFloat(), mCirclePaintInside)
        } else {
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), (radius - mBorderSize).toFloat(), mCirclePaintInside)
        }
        if (isSelected && mIconRes > 0) {
            // The icon square spans about the radius. For example, radius 61 gives padding 31 and
            // a 62px square.
            val padding = radius - radius / 2
            val iconSelected = ContextCompat.getDrawable(context, mIconRes)
            iconSelected?.setBounds(centerX - padding, centerY - padding, centerX + padding, centerY + padding)
            iconSelected?.draw(canvas)
        }
        // Called last so the button text is drawn over the circle.
        super.onDraw(canvas)
    }
}
