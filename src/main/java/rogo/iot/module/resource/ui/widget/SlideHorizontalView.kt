/*
 * Wraps a SliderHorizontal in a card that it fills, and copies the ViewSlider XML attributes into
 * the slider during construction. Each constructor passes its attribute set and style to init.
 * init tints the card's shadow, pushes the track colours and indicator settings into the slider,
 * then adds it as a full-size child. Callers reach the inner slider through slide.
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.slide.SliderHorizontal
import rogo.iot.module.resource.ui.utils.AppUi

class SlideHorizontalView : CardView {

    /**
     * Created on first use, which happens in init, so the same instance receives the attributes
     * and becomes the child.
     */
    private val slider: SliderHorizontal by lazy {
        SliderHorizontal(context)
    }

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

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The shadow colour setters exist only from API 28, so older devices keep the default card
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor = Color.parseColor(AppUi.hexShadowColor)
            outlineAmbientShadowColor = Color.parseColor(AppUi.hexShadowColor)
        }
        // With no attribute set, as from the one-argument constructor, the slider keeps its own
        // defaults and is only added.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.ViewSlider, defStyle, 0)
            val fgStartTrackColor = attributes.getColor(
                R.styleable.ViewSlider_vs_track_fg_start_color,
                Color.parseColor("#c8a4ff")
            )
            val fgEndTrackColor = attributes.getColor(
                R.styleable.ViewSlider_vs_track_fg_end_color,
                Color.parseColor("#5430f0")
            )
            slider.setTrackFgColor(fgStartTrackColor, fgEndTrackColor)

            val bgTrackColor = attributes.getColor(
                R.styleable.ViewSlider_vs_track_bg_color,
                Color.parseColor("#f1f1f1")
            )
            slider.setTrackBgColor(bgTrackColor)

            val indicatorColor = attributes.getColor(
                R.styleable.ViewSlider_vs_track_indicator_color,
                Color.parseColor("#B3FFFFFF")
            )
            slider.setColorIndicator(indicatorColor)

            // Indicator width, height and count fall back to 0 when the attribute is absent, and
            // are handed to the slider unchanged.
            val indicatorWidth = attributes.getDimensionPixelSize(
                R.styleable.ViewSlider_vs_track_indicator_width, 0
            )
            val indicatorHeight = attributes.getDimensionPixelSize(
                R.styleable.ViewSlider_vs_track_indicator_height, 0
            )
            val indicatorNumber = attributes.getInteger(
                R.styleable.ViewSlider_vs_track_indicator_number, 0
            )
            slider.setIndicatorWidth(indicatorWidth)
            slider.setIndicatorHeight(indicatorHeight)
            slider.setNumberIndicator(indicatorNumber)
            // The TypedArray is recycled only after every value has been read from it.
            attributes.recycle()
        }
        // Match-parent size makes the slider cover the whole card.
        addView(
            slider, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Focus listeners are attached to the inner slider rather than to the card.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        slider.onFocusChangeListener = l
    }

    val slide: SliderHorizontal
        get() = slider
}
