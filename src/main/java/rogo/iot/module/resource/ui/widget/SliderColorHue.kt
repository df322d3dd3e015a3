/*
 * Draws a horizontal slider whose track is a hue gradient and whose thumb is a white, shadowed
 * circle with an inner disc in the hue at the current position. Touch x-positions and D-pad
 * up/down keys become progress values that go through onProgressChanged, which clamps them,
 * redraws, and on qualifying events passes the progress and an HSV triple to the listener. onDraw
 * rebuilds the gradient shader on every pass and hands the geometry to drawTrack. drawTrack uses
 * the same end insets as onTouchEvent, so a touch lands where the thumb is drawn. Every
 * constructor runs init, which must happen before measuring or drawing because the paints are
 * lateinit.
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
import rogo.iot.module.rogocore.basesdk.ILogR

/**
 * A SliderColorHue displays hue or value of current light and its color.
 *
 * <pre>
 * <[SliderColorHue]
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

class SliderColorHue : View {
    /**
     * Current position, kept within 0..1 by onProgressChanged. onDraw reads it, and onKeyDown
     * steps from it.
     */
    private var mProgress: Float = 0.toFloat()


    private lateinit var mTrackFgPaint: Paint
    private lateinit var mTrackThumb: Paint
    private lateinit var mTrackThumbColor: Paint

    private lateinit var mTrackRect: RectF

    private var mTrackSize: Int = 0
    private var mThumbSize: Int = 0
    private var mThumbBorderSize: Int = 0
    /**
     * Blur radius of the thumb shadow in px. It is also reserved as an inset at each track end and
     * added twice to the measured height.
     */
    private var mShadowSize: Int = 0


    private var mListener: OnProgressChangeListener? = null
    /**
     * The stops are spread evenly because the positions are null, so they sit at hue steps of 60
     * degrees: 0, 60, 120, 180, 240, 300 and back to red at 360.
     */
    private val hueColorCheckPoints = intArrayOf(
        Color.RED,
        Color.YELLOW,
        Color.GREEN,
        Color.CYAN,
        Color.BLUE,
        Color.MAGENTA,
        Color.RED
    )

    private val defaultTrackSizeDP = 10;
    private val defaultThumbBorderDP = 2;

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
     * @return The currently selected progress value. Between 0.0 and 1.0.
     */
    /**
     * @param progress The progress for the slider to be rendered at.
     * Must be between 0.0 and 1.0.
     */
    var progress: Float
        get() = mProgress
        set(progress) {
            setProgress(progress, false)
        }

    fun setProgress(progress: Float, notifyListener: Boolean) {
        onProgressChanged(progress, notifyListener)
    }

    fun setOnSliderProgressChangeListener(listener: OnProgressChangeListener) {
        mListener = listener
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Needed for the view to take focus so D-pad keys reach onKeyDown.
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
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.SliderColorHue, defStyleAttr, 0
            )
            // The fallback numbers in this block are passed to the TypedArray as pixel values.
            mTrackSize = a.getDimension(
                R.styleable.SliderColorHue_slider_track_size,
                defaultTrackSizeDP.toFloat()
            ).toInt()

            mThumbSize = a.getDimensionPixelSize(
                R.styleable.SliderColorHue_slider_thumb_size,
                defaultTrackSizeDP
            )

            // Keeps the thumb at least as tall as the track, so the thumb covers the track's
            // height.
            if (mThumbSize < mTrackSize) {
                mThumbSize = mTrackSize
            }
            mThumbBorderSize = a.getDimensionPixelSize(
                R.styleable.SliderColorHue_slider_thumb_border_size,
                defaultThumbBorderDP
            )
            mShadowSize = a.getDimensionPixelSize(
                R.styleable.SliderColorHue_slider_thumb_border_size,
                defaultTrackSizeDP
            )

            a.recycle()
        } else {
            // With no XML attributes, if convertDpToPixel returns 20, then thumb is 40, border is
            // 8 and shadow is 20.
            mTrackSize = convertDpToPixel(context, defaultTrackSizeDP).toInt()
            mThumbSize = mTrackSize * 2
            mThumbBorderSize = mThumbSize / 5
            mShadowSize = mTrackSize
        }

        // The shadow sits below the white thumb, offset down by a fifth of its blur radius. For
        // example, a shadow of 20 gives an offset of 4.
        mTrackThumb.setShadowLayer(
            mShadowSize.toFloat(), 0f,
            (mShadowSize / 5).toFloat(), Color.parseColor("#c2c2c2")
        )// 陰影的位置和顏色

    }

    /**
     * Width is taken from the spec as given. Height ignores heightMeasureSpec. With padding 40 and
     * 10, a thumb of 40 and a shadow of 20, the height is 50 + 40 + 40 = 130.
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
        // Same end inset as drawTrack. For example, with width 400, side padding 40, thumb 40 and
        // shadow 20: start is 80 and length is 400 - 40 - 40 - 80 = 240, so x = 200 gives 0.5.
        val trackStart = paddingLeft + mThumbSize / 2 + mShadowSize
        val mTrackLeng = width - paddingRight - (mThumbSize / 2 + mShadowSize) - trackStart
        val pos = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                // Maps x relative to the track start over the track length into progress.
                // Values past either end are clamped by onProgressChanged.
                onProgressChanged((pos - trackStart) / mTrackLeng, true, event.actionMasked)
                // Stops the parent from intercepting later moves of this gesture.
                attemptClaimDrag()
            }

             else -> {
                // Other actions, such as CANCEL, are consumed without changing progress.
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
            // Each press moves by 0.02, so 50 presses cover the full range. At either end the key
            // falls through to super.
            if (mProgress < 1) {
                onProgressChanged(mProgress + 1 * 0.02f, true, MotionEvent.ACTION_UP)
                return true
            }
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mProgress > 0) {
                onProgressChanged(mProgress - 1 * 0.02f, true, MotionEvent.ACTION_UP)
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The value is clamped to 0..1 before drawing. The listener fires only when notifyChange is
     * set and the motion code is neither 0 nor ACTION_MOVE. ACTION_DOWN is 0, so in practice only
     * ACTION_UP notifies, once per gesture. Key presses pass ACTION_UP and notify. setProgress
     * passes the default 0 and never notifies.
     */
    private fun onProgressChanged(progress: Float, notifyChange: Boolean,motionEventCode:Int = 0 ) {
        mProgress = progress
        if (mProgress < 0) {
            mProgress = 0f
        } else if (mProgress > 1) {
            mProgress = 1f
        }
        invalidate()

        if(notifyChange && mListener!=null && motionEventCode !=0 &&  motionEventCode !=MotionEvent.ACTION_MOVE) {
            // Hue is 360 times the clamped progress, so 0.25 gives hue 90 at full saturation and
            // value.
            val hsvColor =
                floatArrayOf(360f * mProgress, 1f, 1f)
            ILogR.D("HSV view ${progress.toString()} " + hsvColor.joinToString())
            mListener!!.onProgress(mProgress, hsvColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A new shader is built on each draw, so size changes are picked up. It spans the whole
        // view width rather than only the inset track.
        mTrackFgPaint.shader = LinearGradient(
            0f, 0f,
            width.toFloat(), 0f,
            hueColorCheckPoints, null,
            Shader.TileMode.MIRROR
        );

        drawTrack(canvas, mTrackFgPaint, mProgress)
    }

    private fun drawTrack(canvas: Canvas, trackPaint: Paint, progress: Float) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom

        val cY = paddingTop + h / 2

        val halfSize = mTrackSize / 2

        // The insets of half a thumb plus the shadow keep the thumb circle and its shadow inside
        // the padding at either end.
        val left = paddingLeft + mThumbSize / 2 + mShadowSize //軌道離左有護邊
        val top = cY - halfSize
        val right = paddingLeft + w - (mThumbSize / 2 + mShadowSize) //軌道離右有護邊
        val bottom = top + mTrackSize

        // The thumb centre is linear in progress: 0 is at left, 1 is at right.
        val posX = left + (right - left) * progress

        mTrackRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        // Draw the rounded hue track
        val mRoundRadius = floatArrayOf(
            halfSize.toFloat(), halfSize.toFloat(),
            halfSize.toFloat(), halfSize.toFloat(),
            halfSize.toFloat(), halfSize.toFloat(),
            halfSize.toFloat(), halfSize.toFloat()
        )

        // A radius of half the track size on every corner gives the track semicircular ends.
        val mPath = Path()
        mPath.addRoundRect(mTrackRect, mRoundRadius, Path.Direction.CW)
        canvas.drawPath(mPath, trackPaint)

        // Draw thumb
        canvas.drawCircle(posX.toInt().toFloat(), cY.toFloat(), (mThumbSize / 2).toFloat(), mTrackThumb)

        //Color
        val hsv =
            floatArrayOf(360f * progress, 1f, 1f)
        // Gives the inner disc the same hue triple that onProgressChanged sends to the listener.
        mTrackThumbColor.color = Color.HSVToColor(hsv)


        // The inner radius leaves a white ring one border wide. For example, thumb 40 and border 8
        // give radius 12.
        canvas.drawCircle(
            posX.toInt().toFloat(),
            cY.toFloat(),
            ((mThumbSize - mThumbBorderSize * 2) / 2).toFloat(),
            mTrackThumbColor
        )

    }

    /**
     * onProgress receives the clamped progress and {360·progress, 1, 1}.
     */
    interface OnProgressChangeListener {
        fun onProgress(progress: Float, hsv: FloatArray)
        fun onFocus(focused: Boolean)
    }
}
