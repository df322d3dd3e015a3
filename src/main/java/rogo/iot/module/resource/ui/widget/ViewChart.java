/*
 * Draws one column of a line chart: a vertical divider down the middle, an indicator circle at the
 * height of the current value, and segments from the center to points taken from the previous
 * value at the right edge and the next value at the left edge. setMaxValue gives the value range,
 * setTemp supplies the three values and redraws, and onDraw maps each value to a y position from
 * that range. Sizes and colors come from ChartTemp XML attributes, with the field defaults as
 * fallback. The activated state switches the indicator to its active color.
 */
package rogo.iot.module.resource.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import rogo.iot.module.resource.R;

public class ViewChart extends View {
    Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintLineStart = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintLineEnd = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintIndicatorBg = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paintIndicatorOutSize = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults in pixels, replaced by ChartTemp dimensions when the view is inflated with
     * attributes.
     */
    int mLineHeight = 8;
    int mIndicatorSize = 18;
    int mIndicatorBorderSize = 6;
    int mDividerSize = 4;
    int mLineColor = Color.BLACK;
    int mIndicatorNormalColor = Color.BLACK;
    int mIndicatorActiveColor = Color.BLUE;
    int mDividerColor = Color.GRAY;
    /**
     * mPreviousVal and mNextVal hold the midpoints computed by setTemp, or -1 when that side has
     * no neighbor.
     */
    private float mCurrentVal;
    private float mPreviousVal;
    private float mNextVal;
    /**
     * Y coordinates recomputed on every draw; -1 marks a segment that is not drawn.
     */
    private int startPoint;
    private int centerPoint;
    private int endPoint;

    public ViewChart(Context context) {
        super(context);
        init(null, 0);
    }

    public ViewChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Attributes are read before init() so the paints are built from the resolved sizes and
     * colors; the TypedArray is recycled once it has been read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChartTemp, defStyle, 0);
            mLineHeight = a.getDimensionPixelSize(R.styleable.ChartTemp_lineHeight, mLineHeight);
            mIndicatorSize = a.getDimensionPixelSize(R.styleable.ChartTemp_indicatorSize, mIndicatorSize);
            mIndicatorBorderSize = a.getDimensionPixelSize(R.styleable.ChartTemp_indicatorBorderSize, mIndicatorBorderSize);
            mDividerSize = a.getDimensionPixelSize(R.styleable.ChartTemp_dividerSize, mDividerSize);

            mLineColor = a.getColor(R.styleable.ChartTemp_lineColor, mLineColor);
            mIndicatorNormalColor = a.getColor(R.styleable.ChartTemp_indicatorNormalColor, mIndicatorNormalColor);
            mIndicatorActiveColor = a.getColor(R.styleable.ChartTemp_indicatorActiveColor, mIndicatorActiveColor);
            mDividerColor = a.getColor(R.styleable.ChartTemp_dividerColor, mDividerColor);
            a.recycle();
        }
        init();

    }

    /**
     * Paints are set up once here, so later changes to the size or color fields do not reach them;
     * the indicator border and halo colors are set in onDraw instead.
     */
    private void init() {
        paintDivider.setStyle(Paint.Style.FILL);
        paintDivider.setColor(mDividerColor);
        paintDivider.setStrokeWidth(mDividerSize);

        paintLineStart.setStyle(Paint.Style.FILL);
        paintLineStart.setColor(mLineColor);
        paintLineStart.setStrokeWidth(mLineHeight);

        paintLineEnd.setStyle(Paint.Style.FILL);
        paintLineEnd.setColor(mLineColor);
        paintLineEnd.setStrokeWidth(mLineHeight);

        paintIndicator.setStyle(Paint.Style.STROKE);
        paintIndicator.setStrokeWidth(mIndicatorBorderSize);

        paintIndicatorBg.setStyle(Paint.Style.FILL);
        paintIndicatorBg.setColor(Color.WHITE);

        paintIndicatorOutSize.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Redraws so the indicator switches between its active and normal colors.
        invalidate();
    }

    private int mMaxValue;
    private int mMinValue;
    private int mSpace;

    /**
     * onDraw uses max and the span |max - min|. This call does not invalidate, so it should come
     * before setTemp or before some other redraw.
     */
    public void setMaxValue(int min, int max) {
        mMinValue = min;
        mMaxValue = max;
        mSpace = Math.abs(max - min);
    }

    /**
     * Each neighbor becomes the midpoint between it and curr: prev 20 with curr 30 gives 25. A
     * neighbor of 0 or less becomes -1, and its segment is skipped.
     */
    public void setTemp(float prev, float curr, float next) {
        mCurrentVal = curr;
        if (prev > 0) {
            mPreviousVal = prev + ((curr - prev) / 2);
        } else {
            mPreviousVal = -1;
        }
        if (next > 0) {
            mNextVal = next + ((curr - next) / 2);
        } else {
            mNextVal = -1;
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeightWithoutPadding = this.getHeight() - (this.getPaddingTop() + this.getPaddingBottom());
        canvas.drawLine(getWidth() / 2.f, 0, getWidth() / 2.f, getHeight(), paintDivider);

        // Maps a value to 0..1 by its distance below max, then flips it because y grows downward.
        // With max 40 and min 10 (span 30), a value of 25 gives (30 - 15) / 30 = 0.5. With a 200
        // px inner height and 10 px bottom padding, y = 200 - 100 + 10 = 110.
        float currentPosition = (mSpace - Math.abs(mMaxValue - mCurrentVal)) / (mSpace);
        centerPoint = (int) (viewHeightWithoutPadding - (currentPosition * viewHeightWithoutPadding)) + getPaddingBottom();

        if (mPreviousVal > 0) {
            float previousPosition = (mSpace - Math.abs(mMaxValue - mPreviousVal)) / (mSpace);
            startPoint = (int) (viewHeightWithoutPadding - (previousPosition * viewHeightWithoutPadding)) + getPaddingBottom();
        } else {
            startPoint = -1;
        }

        if (mNextVal > 0) {
            float nextPosition = (mSpace - Math.abs(mMaxValue - mNextVal)) / (mSpace);
            endPoint = (int) (viewHeightWithoutPadding - (nextPosition * viewHeightWithoutPadding)) + getPaddingBottom();
        } else {
            endPoint = -1;
        }

        // The segments are drawn before the circles so the indicator covers their ends.
        if (startPoint != -1) {
            canvas.drawLine(getWidth(), startPoint, getWidth() / 2, centerPoint, paintLineStart);
        }
        if (endPoint != -1) {
            canvas.drawLine(getWidth() / 2, centerPoint, 0, endPoint, paintLineEnd);
        }

        // Halo alpha is 50 out of 255 when activated and 30 otherwise.
        if (this.isActivated()) {
            paintIndicator.setColor(mIndicatorActiveColor);
            paintIndicatorOutSize.setColor(ColorUtils.setAlphaComponent(mIndicatorActiveColor, 50));
        } else {
            paintIndicator.setColor(mIndicatorNormalColor);
            paintIndicatorOutSize.setColor(ColorUtils.setAlphaComponent(mIndicatorNormalColor, 30));
        }

        // Order matters: first the halo at 1.9 times the radius, then a white fill that hides the
        // line ends, then the colored border stroke on top.
        canvas.drawCircle(getWidth() / 2, centerPoint, mIndicatorSize * 1.9f, paintIndicatorOutSize);
        canvas.drawCircle(getWidth() / 2, centerPoint, mIndicatorSize, paintIndicatorBg);
        canvas.drawCircle(getWidth() / 2, centerPoint, mIndicatorSize, paintIndicator);
    }
}
