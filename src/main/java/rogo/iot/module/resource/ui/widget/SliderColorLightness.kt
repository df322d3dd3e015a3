/*
 * Draws a horizontal slider for the brightness (HSV value) of a hue and saturation given through
 * setLightnessColor. The track shows a gradient from a dim version to a full-value version of that
 * colour. The thumb's inner disc is drawn at value equal to the progress. Touch down/move and
 * D-pad keys feed onProgressChanged, which clamps, redraws and notifies the listener on every such
 * call. setLightnessColor sets the colour and progress directly and only redraws. Until it is
 * called, the track is gray to black and the thumb uses hsv (360, 1, 1).
 */
package rogo.iot.module.resource.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.utils.convertDpToPixel

/**
 * A SliderColorLightness displays hue or value of current light and its color.
 *
 * <pre>
 *<[SliderColorLightness]
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * android:layout_alignParentTop="true"
 * android:layout_centerHorizontal="true"
 * android:paddingBottom="10dp"
 * android:paddingLeft="40dp"
 * android:paddingRight="40dp"
 * android:paddingTop="40dp"
 * app:slider_track_size="10dp"
 * app:slider_thumb_size="20dp"
 * app:slider_thumb_border_size="2.5dp"
 * </pre>
 */
class SliderColorLightness : View {
    /**
     * Current position in 0..1. It is also used as the HSV value of the thumb colour.
     */
    private var mProgress: Float = 0.toFloat()


    private lateinit var mTrackFgPaint: Paint
    private lateinit var mTrackThumb: Paint
    private lateinit var mTrackThumbColor: Paint

    private lateinit var mTrackRect: RectF

    private var mTrackSize: Int = 0
    private var mThumbSize: Int = 0
    private var mThumbBorderSize: Int = 0
    private var mShadowSize: Int = 0


    private var mListener: OnProgressChangeListener? = null
    /**
     * The two gradient stops: left end, then right end. setLightnessColor replaces them.
     */
    private var currentColor = intArrayOf(
        Color.GRAY, Color.BLACK
    )

    private val DEFAULT_TRACK_SIZE_DP = 10;
    private val DEFAULT_THUMB_BORDER_DP = 2;

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Hue and saturation used for the thumb colour. Index 2 is replaced by progress at draw time.
     */
    private var hsv  = floatArrayOf(360f, 1f, 1f)

    fun setLightnessColor(hsv: FloatArray) {
        // Keeps the caller's array itself, so later changes the caller makes to it show on the
        // next draw.
        this.hsv = hsv
       mProgress =  hsv[2]
        // The stops run from value 0.2 to 1 of the same hue and saturation. For example, (0, 1, x)
        // goes from dark red to pure red.
        currentColor = intArrayOf(
            Color.HSVToColor(floatArrayOf(hsv[0], hsv[1], .2f)),
            Color.HSVToColor(floatArrayOf(hsv[0], hsv[1], 1f))
        )

        // Progress is taken from hsv[2] and the listener is not called.
        invalidate()
    }

    /**
     * @return The currently selected progress value. Between 0.0 and 1.0.
     */
    /**
     * @param progress The progress for the slider to be rendered at.
     * Must be between 0.0 and 1.0.
     */
    var progress: Float
        get() = mProgress
        set(progress) {
            // Passes false, so assigning the property never notifies. setProgress(p, true) does
            // notify immediately.
            setProgress(progress, false)
        }

    fun setProgress(progress: Float, notifyListener: Boolean) {
        onProgressChanged(progress, notifyListener)
    }

    fun setOnSliderProgressChangeListener(listener: OnProgressChangeListener) {
        mListener = listener
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        isFocusable = true

        mTrackFgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTrackFgPaint.style = Paint.Style.FILL

        mTrackThumb = Paint(Paint.ANTI_ALIAS_FLAG)
        mTrackThumb.style = Paint.Style.FILL
        mTrackThumb.color = Color.WHITE

        mTrackThumbColor = Paint(Paint.ANTI_ALIAS_FLAG)
        mTrackThumbColor.style = Paint.Style.FILL

        mTrackRect = RectF()

        if (attrs != null) {
            // Reads the hue slider's styleable, so the same XML attributes configure both sliders.
            // The fallback numbers are passed as pixel values.
            val a = context.obtainStyledAttributes(attrs, R.styleable.SliderColorHue, defStyleAttr, 0)
            mTrackSize =
                a.getDimensionPixelSize(R.styleable.SliderColorHue_slider_track_size, DEFAULT_TRACK_SIZE_DP)

            mThumbSize =
                a.getDimensionPixelSize(R.styleable.SliderColorHue_slider_thumb_size, DEFAULT_TRACK_SIZE_DP)

            // Keeps the thumb at least as tall as the track.
            if (mThumbSize < mTrackSize) {
                mThumbSize = mTrackSize
            }
            mThumbBorderSize = a.getDimensionPixelSize(
                R.styleable.SliderColorHue_slider_thumb_border_size,
                DEFAULT_THUMB_BORDER_DP
            )
            mShadowSize =
                a.getDimensionPixelSize(R.styleable.SliderColorHue_slider_thumb_border_size, DEFAULT_TRACK_SIZE_DP)
            a.recycle()
        } else {
            // Without XML, the sizes are derived from the track just as in the hue slider: thumb
            // is twice the track, border is a fifth of the thumb, and shadow equals the track.
            mTrackSize = convertDpToPixel(context, DEFAULT_TRACK_SIZE_DP).toInt()
            mThumbSize = mTrackSize * 2
            mThumbBorderSize = mThumbSize / 5
            mShadowSize = mTrackSize
        }

        // Shadow under the white thumb, offset down by a fifth of its radius.
        mTrackThumb.setShadowLayer(
            mShadowSize.toFloat(), 0f,
            (mShadowSize / 5).toFloat(), Color.parseColor("#c2c2c2")
        )// 陰影的位置和顏色

    }

    /**
     * Height ignores heightMeasureSpec: padding plus thumb plus shadow room above and below.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height =
            paddingTop + paddingBottom + mThumbSize + mShadowSize * 2
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        // Padding-free width. The end insets are removed below. For example, with width 400,
        // padding 40, thumb 40 and shadow 20: (200 - 40 - 40) / (320 - 80) = 0.5 at x = 200.
        val mTrackLeng = width - paddingLeft - paddingRight
        val pos = event.x
        when (event.actionMasked) {
            // ACTION_UP goes to the else branch, so the listener fires on down and on every move,
            // not on release.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                onProgressChanged(
                    (pos - paddingLeft - (mThumbSize / 2 + mShadowSize)) /
                        (mTrackLeng - 2 * (mThumbSize / 2 + mShadowSize)), true
                )
                // Stops the parent from intercepting later moves of this gesture.
                attemptClaimDrag()
            }

            else -> {
                return true
            }
        }
        return true
    }

    private fun attemptClaimDrag() {
        parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Steps by 0.02 per press. At either end the key falls through to super.
            if (mProgress < 1) {
                onProgressChanged(mProgress + 1 * 0.02f, true)
                return true
            }
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mProgress > 0) {
                onProgressChanged(mProgress - 1 * 0.02f, true)
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Clamps to 0..1, redraws, and notifies with the clamped value whenever notifyChange is true.
     */
    private fun onProgressChanged(progress: Float, notifyChange: Boolean) {
        mProgress = progress
        if (mProgress < 0) {
            mProgress = 0f
        } else if (mProgress > 1) {
            mProgress = 1f
        }
        invalidate()
        if (notifyChange && mListener != null)
            mListener!!.onProgress(mProgress)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A new shader on each draw spans the full view width, mirrored beyond it.
        mTrackFgPaint.shader = LinearGradient(
            0f, 0f,
            width.toFloat(), 0f,
            currentColor, null,
            Shader.TileMode.MIRROR
        );

        drawTrack(canvas, mTrackFgPaint, mProgress)
    }

    private fun drawTrack(canvas: Canvas, trackPaint: Paint, progress: Float) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom

        val cY = paddingTop + h / 2

        val halfSize = mTrackSize / 2;

        // Insets the track by half a thumb plus the shadow at each end, matching onTouchEvent's
        // mapping.
        val left = paddingLeft + mThumbSize / 2 + mShadowSize //軌道離左有護邊
        val top = cY - halfSize
        val right = paddingLeft + w - (mThumbSize / 2 + mShadowSize) //軌道離右有護邊
        val bottom = top + mTrackSize

        // Thumb centre is linear in progress between the inset ends.
        val posX = left + (right - left) * progress

        mTrackRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        // Draw the rounded lightness track
        val mRoundRadius = floatArrayOf(
            halfSize.toFloat(), halfSize.toFloat(),
            halfSize.toFloat(), halfSize.toFloat(),
            halfSize.toFloat(), halfSize.toFloat(),
            halfSize.toFloat(), halfSize.toFloat()
        )

        val mPath = Path()
        // A radius of half the track size gives rounded ends.
        mPath.addRoundRect(mTrackRect, mRoundRadius, Path.Direction.CW)
        canvas.drawPath(mPath, trackPaint)

        // Draw thumb
        canvas.drawCircle(posX.toInt().toFloat(), cY.toFloat(), (mThumbSize / 2).toFloat(), mTrackThumb)

        //Color
        val hsv = floatArrayOf(this.hsv[0], this.hsv[1], progress)
        // Value equals progress, so at 0 the disc is black even though the track's left stop is at
        // value 0.2.
        mTrackThumbColor.color = Color.HSVToColor(hsv)


        // The inner radius leaves a white ring one border wide around the coloured disc.
        canvas.drawCircle(
            posX.toInt().toFloat(),
            cY.toFloat(),
            ((mThumbSize - mThumbBorderSize * 2) / 2).toFloat(),
            mTrackThumbColor
        )

    }

    /**
     * onProgress receives only the clamped progress, not a colour.
     */
    public interface OnProgressChangeListener {
        fun onProgress(progress: Float)
        fun onFocus(focused: Boolean)
    }


}
