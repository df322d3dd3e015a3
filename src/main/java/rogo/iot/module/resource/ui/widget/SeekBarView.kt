/*
 * Draws a horizontal seek bar with a round thumb, and turns taps and drags on its track into a
 * progress fraction sent to a SeekBarViewListener. The thumb's x position, cx, is the shared
 * state: setValue, setProcessValue, the ValueAnimator built in init and onTouchEvent all move it,
 * and onDraw paints the active track from the left end up to it. A cx of -1 means the thumb is not
 * placed yet, and onDraw then derives it from processValue over value once the width is known.
 * Touch handling follows a gesture only if its ACTION_DOWN lands on the track; later moves and the
 * lift then update the thumb and report through the listener.
 */
package rogo.iot.module.resource.ui.widget

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import rogo.iot.module.resource.ui.utils.convertDpToPixel

class SeekBarView : View {

    /**
     * Bar height in dp. init converts it to pixels for heightSeekBar, which also sets the thumb
     * radius and how far each track end is inset.
     */
    private val heightSwitchDPI = 35f // DPI
    /**
     * Thickness in dp of the drawn track line, converted to sizeProcessBar in init.
     */
    private val sizeProcessBarDPI = 3f // DPI

    /**
     * Pixel sizes filled in by init. The thumb radius is 0.35 of heightSeekBar, so a 35dp bar
     * gives a thumb about 24.5dp across.
     */
    private var radiusButton = 0f
    private var heightSeekBar =0
    private var sizeProcessBar =0

    // paint
    private lateinit var paintProgressBarActive: Paint
    private lateinit var paintProgressBarUnactive: Paint
    private lateinit var paintButton: Paint

    // color
    private var colorProgressActive:Int = 0
    private var colorProgressUnactive:Int = 0

    // thumb position, -1 until it is first computed
    private var cx: Float = -1f
    /**
     * Vertical centre of the bar, recomputed on every draw from the top padding.
     */
    private var cy: Float = 0f
    /**
     * Set by an ACTION_DOWN on the track and cleared on the matching ACTION_UP; ACTION_MOVE is
     * ignored while it is false.
     */
    private var isPressing: Boolean = false

    /**
     * Maximum that processValue is measured against; init sets it to 1.
     */
    private  var _value: Float = 0f
    val value: Float
        get() =_value

    /**
     * Moves cx smoothly toward a target. It is created and given its update listener in init, so
     * it must not be used before init has run.
     */
    private  lateinit var    valueAnimator: ValueAnimator

    /**
     * Current progress. setProcessValue keeps it at most value, while touch handling stores the
     * fraction of the track from 0 to 1 without scaling it by value.
     */
    private var _processValue: Float =0f
    val processValue: Float
        get() = _processValue

    /**
     * Sets a new maximum and resets progress to 0. cx goes back to -1, so the next onDraw places
     * the thumb at the start of the track.
     */
    fun setValue(value: Float){
        _value = value
        _processValue = 0f
        cx = -1f
        invalidate()
    }
    @JvmOverloads
    fun setProcessValue(processValue: Float, animation: Boolean = false){
         this._processValue = if(processValue<_value) processValue else _value
        if(cx != -1f){
            // Despite the names, markRight is the left end of the track and markLeft is the right
            // end, each inset by half the bar height.
            val markRight = paddingLeft + heightSeekBar/2
            val markLeft = (width - (paddingRight +  heightSeekBar/2))
            val targetCx=(this._processValue/_value)*100*(markLeft - markRight)/100+markRight
            if (animation){
                valueAnimator.setFloatValues(this.cx,targetCx)
                valueAnimator.start()
            }else{
                this.cx=targetCx
                invalidate()
            }
        }else{
            invalidate()
        }
    }

    var seekBarViewListener: SeekBarViewListener? = null

    /**
     * Each constructor calls init, so the paints, sizes and animator exist before any measure,
     * draw or touch.
     */
    constructor(context: Context):super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    private fun init() {
        // init data
        heightSeekBar = convertDpToPixel(context, heightSwitchDPI).toInt()
        sizeProcessBar = convertDpToPixel(context, sizeProcessBarDPI).toInt()
        radiusButton = heightSeekBar * 0.35f

        paintButton = Paint(Paint.ANTI_ALIAS_FLAG)
        paintButton.style = Paint.Style.FILL
        // Soft grey shadow around the thumb, blurred by a quarter of its radius.
        paintButton.setShadowLayer(radiusButton/4,0f,0f,Color.parseColor("#CCCCCC"))

        paintProgressBarActive = Paint(Paint.ANTI_ALIAS_FLAG)
        paintProgressBarActive.style = Paint.Style.FILL

        paintProgressBarUnactive = Paint(Paint.ANTI_ALIAS_FLAG)
        paintProgressBarUnactive.style = Paint.Style.FILL

        colorProgressActive =  Color.parseColor("#7685fc")
        colorProgressUnactive =  Color.parseColor("#eeeeee")

        paintProgressBarActive.color = colorProgressActive
        paintProgressBarUnactive.color = colorProgressUnactive

        // Defaults are a maximum of 1 and empty progress, so progress values work directly as
        // fractions.
        _value = 1f
        _processValue =0f
        // animation
        valueAnimator = ValueAnimator()
        valueAnimator.duration = 150L
        valueAnimator.setEvaluator(FloatEvaluator())
        // Each animation frame writes the interpolated x into cx and redraws, so onDraw follows
        // the animation.
        valueAnimator.addUpdateListener {valueAnimator ->
            this.cx = valueAnimator.animatedValue as Float
            invalidate()
        }
    }

    /**
     * Width follows the measure spec size. Height is always the bar height plus vertical padding,
     * whatever the parent asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), heightSeekBar +paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // init cx and cy
        val markRight = paddingLeft + heightSeekBar/2
        val markLeft = (width - (paddingRight +  heightSeekBar/2))
        this.cy =(paddingTop+heightSeekBar/2).toFloat()
        // First draw after creation or setValue: cx is derived from progress now that the width is
        // known.
        if(cx == -1f){
          this.cx=(this._processValue/_value)*100*(markLeft - markRight)/100+markRight
        }
        // Draw bar
        canvas.drawRect(markRight.toFloat(),cy - sizeProcessBar/2,markLeft.toFloat(),cy+ sizeProcessBar/2, paintProgressBarUnactive)
        canvas.drawRect(markRight.toFloat(),cy - sizeProcessBar/2,cx,cy+ sizeProcessBar/2, paintProgressBarActive)
        // draw point
        paintButton.color = Color.parseColor("#f5f5f5")
        canvas.drawCircle(cx,cy, radiusButton, paintButton)
    }


    /**
     * Handles DOWN and UP in one branch, with a hit test on the track rectangle that is strict on
     * every edge. Example with a track from 50 to 350: a DOWN at x 125 gives processValue (125 -
     * 50) / 300 = 0.25 and calls onSeekBarProgressStart. Returning false for a DOWN off the track
     * means the rest of that gesture is not delivered here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var xPos = event.x
        var yPos = event.y
        val markRight = paddingLeft + heightSeekBar/2
        val markLeft = (width - (paddingRight +  heightSeekBar/2))
        val pressRange = markLeft - markRight
        return when (event.action) {
            MotionEvent.ACTION_DOWN,MotionEvent.ACTION_UP -> {
                val topYPos: Float = paddingTop.toFloat()
                val bottomYPos: Float = topYPos + heightSeekBar.toFloat()
                val leftXPos: Float = markRight.toFloat()
                val rightXPos:Float =  markLeft.toFloat()
                if (xPos > leftXPos && xPos < rightXPos && yPos > topYPos &&  yPos< bottomYPos) {
                    if  (event.action  == MotionEvent.ACTION_DOWN){
                    isPressing = true
                        // A touch within one bar height of the thumb moves it at once; a farther
                        // tap animates it to the touch point.
                        if (xPos > cx - heightSeekBar && xPos < cx + heightSeekBar){
                            this.cx=xPos
                            invalidate()
                        }else {
                            valueAnimator.setFloatValues(this.cx,xPos)
                            valueAnimator.start()
                        }
                        this._processValue =  (xPos - leftXPos)/pressRange
                        seekBarViewListener?.onSeekBarProgressStart(this._processValue)
                        // Asks the parent not to intercept, so a scrolling container does not take
                        // over the drag.
                        attemptClaimDrag()
                    }else{
                        if (isPressing){
                            this.cx=xPos
                            isPressing = false
                            this._processValue =  (xPos - leftXPos)/pressRange
                            seekBarViewListener?.onSeekBarProgressStop(this._processValue)
                            attemptClaimDrag()
                            invalidate()
                        }
                    }
                    true
                } else{
                    // A lift outside the track after a press clamps x to the nearest track end, so
                    // the final fraction stays between 0 and 1.
                    if (event.action  ==MotionEvent.ACTION_UP && isPressing  ) {
                        if (xPos < leftXPos) xPos = leftXPos
                        else if (xPos > rightXPos ) xPos=rightXPos
                        this.cx=xPos
                        isPressing = false
                        this._processValue =  (xPos - leftXPos)/pressRange
                        seekBarViewListener?.onSeekBarProgressStop(this._processValue)
                        attemptClaimDrag()
                        invalidate()
                    }
                    false
                }
            }
            // Used only while pressed. Positions beyond either track end are skipped, which leaves
            // the thumb at its last x on the track.
            MotionEvent.ACTION_MOVE -> {
                if (isPressing){
                    val leftXPos: Float = markRight.toFloat()
                    val rightXPos:Float =  markLeft.toFloat()
                     if( xPos > leftXPos && xPos < rightXPos) {
                         this.cx=xPos
                        // Progress is recomputed only when a listener is set. Without one,
                        // processValue keeps its DOWN value while cx moves.
                        if (seekBarViewListener != null){
                            this._processValue =  (xPos - leftXPos)/pressRange
                            seekBarViewListener?.onSeekBarProgressChange(_processValue)
                        }
                         invalidate()
                         attemptClaimDrag()
                    }
                    return true
                }
                false
            }
            else -> super.onTouchEvent(event)
        }
    }

    private  fun attemptClaimDrag() {
        parent.requestDisallowInterceptTouchEvent(true)
    }

    // interface update value
    interface  SeekBarViewListener {
        /**
         * Each callback receives the fraction of the track from 0 to 1: Start on a press, Change
         * on each move within the track, Stop on the lift.
         */
        fun onSeekBarProgressStart(processValue: Float)
        fun onSeekBarProgressStop(processValue: Float)
        fun onSeekBarProgressChange(processValue: Float)
    }
}
