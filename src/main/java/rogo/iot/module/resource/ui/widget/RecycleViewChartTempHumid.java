/*
 * Shows a sensor's temperature and humidity log as a horizontal strip of items, one item per log
 * entry, with the entry nearest the middle snapped into place. loadLog decodes the log pages into
 * logValues and records the temperature and humidity minimum and maximum over all entries.
 * onBindViewHolder then hands each item its own value, its neighbours' values and that range. The
 * ViewChart for each row places a dot and draws half-segments toward the neighbours from those
 * values. The style fields must be set before items are created, because each ViewChart copies the
 * line and divider settings into its Paints once, when it is built.
 */
package rogo.iot.module.resource.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor;

public class RecycleViewChartTempHumid extends IRecycleViewBase {

    private static final String TAG = "RecycleViewChartTempHumid";

    /**
     * One decoded log entry, holding {time, temperature, humidity} in that order. onBindViewHolder
     * reads the entries by these indexes.
     */
    class LogValue
    {
        LogValue(int[] values){
            this.values = values;
        }
        private int[] values;

        public int[] getValues() {
            return values;
        }

        public void setValues(int[] values) {
            this.values = values;
        }
    }

    /**
     * Drawing sizes in pixels and colours, read by ViewChart. Sizes and the line and divider
     * colours are read when a chart is built; the indicator colours are read on every draw.
     */
    int mLineHeight = 8;
    int mIndicatorSize = 18;
    int mIndicatorBorderSize = 6;
    int mDividerSize = 4;
    int mLineColor = Color.BLACK;
    int mIndicatorNormalColor = Color.BLACK;
    int mIndicatorActiveTempColor = Color.BLUE;
    int mIndicatorActiveHumidColor = Color.BLUE;
    int mDividerColor = Color.GRAY;

    /**
     * Attached in every constructor, so a fling settles with the item closest to the centre in the
     * middle. This works with the one-third side padding set in onLayout.
     */
    SnapHelper snapHelper = new LinearSnapHelper();

    // 设置样式
    private TempHumidStyle style = new TempHumidStyle();

    public RecycleViewChartTempHumid(Context context) {
        super(context);
        snapHelper.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    public RecycleViewChartTempHumid(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    public RecycleViewChartTempHumid(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        snapHelper.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    /**
     * * 以下setter 方法, 在setStyle 函数内用到
     * @param mLineHeight
     */
    public void setLineHeight(int mLineHeight) {
        this.mLineHeight = mLineHeight;
    }

    public void setLineColor(int mLineColor) {
        this.mLineColor = mLineColor;
    }

    public void setIndicatorSize(int mIndicatorSize) {
        this.mIndicatorSize = mIndicatorSize;
    }

    public void setIndicatorBorderSize(int mIndicatorBorderSize) {
        this.mIndicatorBorderSize = mIndicatorBorderSize;
    }

    public void setDividerSize(int mDividerSize) {
        this.mDividerSize = mDividerSize;
    }

    public void setDividerColor(int mDividerColor) {
        this.mDividerColor = mDividerColor;
    }

    public void setmIndicatorNormalColor(int mIndicatorNormalColor) {
        this.mIndicatorNormalColor = mIndicatorNormalColor;
    }

    public void setmIndicatorActiveTempColor(int mIndicatorActiveTempColor) {
        this.mIndicatorActiveTempColor = mIndicatorActiveTempColor;
    }

    public void setmIndicatorActiveHumidColor(int mIndicatorActiveHumidColor) {
        this.mIndicatorActiveHumidColor = mIndicatorActiveHumidColor;
    }

    /**
     * The style object is kept for the text typefaces, sizes and colours used in onBindViewHolder,
     * and its chart values are copied into the fields above. Call this before items are created,
     * or existing charts keep their old line and divider paints.
     */
    public void setStyle(TempHumidStyle style) {
        this.style = style;
        this.setLineHeight(style.getLineHeight());
        this.setLineColor(style.getLineColor());
        this.setIndicatorSize(style.getIndicatorSize());
        this.setIndicatorBorderSize(style.getIndicatorBorderSize());
        this.setDividerColor(style.getDividerColor());
        this.setDividerSize(style.getDividerSize());
        this.setmIndicatorNormalColor(style.getIndicatorNormalColor());
        this.setmIndicatorActiveTempColor(style.getIndicatorActiveTempColor());
        this.setmIndicatorActiveHumidColor(style.getIndicatorActiveHumidColor());
    }

    /**
     * Start values that any real reading replaces. The humidity minimum starts at 100, so if every
     * humidity reading is above 100, mMinH stays at 100.
     */
    int mMax = -10000;
    int mMin = 10000;
    int mMaxH = -1000;
    int mMinH = 100;

    /**
     * Distinct day offsets (today's day of year minus the log's day) seen while loading.
     */
    HashSet<Integer> dayFilter = new HashSet<>();

    ArrayList<LogValue> logValues = new ArrayList<>();

    Calendar now;

    /**
     * Rebuilds logValues and the ranges from a log page, then follows each page's getPp() link to
     * earlier pages. A null log leaves the current data and display unchanged.
     */
    public void loadLog(IoTLogSensor ioTDataLog){
        if(ioTDataLog == null){
            ILogR.D(TAG, "ioTDataLog is null");
            return;
        }

        dayFilter.clear();
        logValues.clear();

        mMax = -10000;
        mMin = 10000;

        mMaxH = -1000;
        mMinH = 100;

        now = Calendar.getInstance();

        int[] data = ioTDataLog.getData();
        if(data != null) {
            // The device must be found here, because getDevType() is called on the result for
            // every entry of every page.
            IoTDevice ioTDevice = SmartSdk.deviceHandler().get(ioTDataLog.getDevId());
            //head
            int index = data[0];
            // data[0] is the index where entries start; a value of zero or below skips this page's
            // entries, but the page walk below still runs.
            if(index > 0) {
                // Entries are consecutive triples of time, temperature and humidity, read while at
                // least two slots remain after index.
                while (index < ioTDataLog.getData().length - 1) {
                    //time
                    int t = ioTDataLog.getData()[index++];
                    //temp
                    int tr = ioTDataLog.getData()[index++];
                    //hunmid
                    int hr = ioTDataLog.getData()[index++];

                    // The parsed value is narrowed to a short, so the low 16 bits are read as
                    // signed; for example 0xFFF6 becomes -10.
                    int temp = Integer.valueOf(ByteUtil.getIntHex(tr), 16).shortValue();
                    short hunmid = Integer.valueOf(ByteUtil.getIntHex(hr), 16).shortValue();
                    // For device type 10 the temperature is integer-divided by 10, truncating, so
                    // 253 becomes 25.
                    if (ioTDevice.getDevType() == 10) {
                        temp = temp / 10;
                    }

                    // Uses the page's day rather than anything per entry, so every entry of a page
                    // adds the same offset.
                    int day = now.get(Calendar.DAY_OF_YEAR) - ioTDataLog.getDay();
                    if (!dayFilter.contains(day)) {
                        dayFilter.add(day);
                    }

                    if (temp > mMax) {
                        mMax = temp;
                    }
                    if (temp < mMin) {
                        mMin = temp;
                    }

                    if (hunmid > mMaxH) {
                        mMaxH = hunmid;
                    }
                    if (hunmid < mMinH) {
                        mMinH = hunmid;
                    }
                    // Entries are appended in page order: the first page first, then each page
                    // reached through getPp().
                    logValues.add(new LogValue(new int[]{t, temp, hunmid}));
                }
            }

            // Walks the chain of pages. It stops on a missing page, missing data, a page whose
            // data[0] is zero or below, or a page whose getPp() equals the first log's getCp().
            IoTLogSensor sLog = ioTDataLog;
            do{
                sLog = SmartSdk.stateHandler().getSensorLog(sLog.getDevId(), sLog.getElm(), sLog.getAttr(), sLog.getPp());
                if(sLog == null || null == sLog.getData() || sLog.getData()[0] <= 0 || sLog.getPp() == ioTDataLog.getCp()){
                    break;
                }
                index = sLog.getData()[0];
                while (index < sLog.getData().length - 1) {
                    //time
                    int t = sLog.getData()[index++];
                    //temp
                    int tr = sLog.getData()[index++];
                    //hunmid
                    int hr = sLog.getData()[index++];

                    int temp = Integer.valueOf(ByteUtil.getIntHex(tr), 16).shortValue();
                    short hunmid = Integer.valueOf(ByteUtil.getIntHex(hr), 16).shortValue();
                    if (ioTDevice.getDevType() == 10) {
                        temp = temp / 10;
                    }

                    int day = now.get(Calendar.DAY_OF_YEAR) - sLog.getDay();
                    if (!dayFilter.contains(day)) {
                        dayFilter.add(day);
                    }

                    if (temp > mMax) {
                        mMax = temp;
                    }
                    if (temp < mMin) {
                        mMin = temp;
                    }

                    if (hunmid > mMaxH) {
                        mMaxH = hunmid;
                    }
                    if (hunmid < mMinH) {
                        mMinH = hunmid;
                    }
                    logValues.add(new LogValue(new int[]{t, temp, hunmid}));
                }

                // Also stops after any page that leaves the total count at a multiple of 10, such
                // as 30. A page that leaves the count at, say, 27 lets the walk continue.
                if(logValues.size() % 10 == 0){
                    break;
                }
            }while (true);
        }

        ILogR.D(TAG, "has data to show", mMin, mMax, mMinH, mMaxH, logValues.size());

        // Refreshes the list only when at least one entry was decoded; otherwise the old rows stay
        // until the next refresh.
        if(logValues.size() > 0){
            ILogR.D(TAG, "has data to show", mMin, mMax, mMinH, mMaxH, logValues.size());
            invalideItems();
        }else{
            ILogR.D(TAG, "no data log to show");
        }
    }

    /**
     * The item count is the number of decoded entries, so it is zero until loadLog succeeds.
     */
    @Override
    protected int getItemCount() {
        ILogR.D(TAG, "getItemCount", logValues.size());
        return logValues.size();
    }

    /**
     * Every item has the same view type, built by onLayoutViewHolderNotCreated.
     */
    @Override
    protected int getItemViewType(int position) {
        return 0;
    }

    /**
     * No layout resource is used; onLayoutViewHolderNotCreated builds the item views in code.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        return -1;
    }

    /**
     * Side padding of one third of the width, with items one third wide and clipping off, lets the
     * first and last items reach the centre. For example, a width of 900 gives 300 of padding on
     * each side and items 300 wide.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ILogR.D(TAG, "onLayout", getWidth(), getPaddingTop(), getPaddingBottom());
        setPadding(getWidth() / 3, getPaddingTop(), getWidth() / 3, getPaddingBottom());
    }

    /**
     *  代码构建条目布局: 温湿度文字, 温度图表, 湿度图表, 时间
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    protected View onLayoutViewHolderNotCreated(ViewGroup viewGroup, int viewType) {
        // The item width is taken from the list's width at creation time, so an item created
        // before layout would get width 0.
        LinearLayout linearLayoutRoot = new LinearLayout(viewGroup.getContext());
        linearLayoutRoot.setOrientation(LinearLayout.VERTICAL);
        linearLayoutRoot.setLayoutParams(new ViewGroup.LayoutParams(getWidth() / 3, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayoutRoot.setGravity(Gravity.CENTER);

        LinearLayout linearLayout = new LinearLayout(viewGroup.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);

        TextView textViewTemp = new TextView(viewGroup.getContext());
        textViewTemp.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textViewHumid = new TextView(viewGroup.getContext());
        textViewHumid.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        linearLayout.addView(textViewTemp);
        linearLayout.addView(textViewHumid);

        linearLayoutRoot.addView(linearLayout);

        // The two charts each have weight 1, so they split the height left after the text rows
        // equally.
        ViewChart viewChartTemp = new ViewChart(viewGroup.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        viewChartTemp.setLayoutParams(layoutParams);
        // Equal top and bottom padding of a twentieth of the list height keeps the dot's highest
        // and lowest positions off the chart edges.
        viewChartTemp.setPadding(0, getHeight() / 20, 0, getHeight() / 20);
        viewChartTemp.isTempColor = true;

        linearLayoutRoot.addView(viewChartTemp);

        ViewChart viewChartHumid = new ViewChart(viewGroup.getContext());
        viewChartHumid.isTempColor = false;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.weight = 1;
        viewChartHumid.setLayoutParams(layoutParams2);
        viewChartHumid.setPadding(0, getHeight() / 20, 0, getHeight() / 20);

        linearLayoutRoot.addView(viewChartHumid);

        // This must stay the fourth child of the root, because VhPickNumber finds views by child
        // index.
        TextView textViewTime = new TextView(viewGroup.getContext());
        textViewTime.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        linearLayoutRoot.addView(textViewTime);
        return linearLayoutRoot;
    }

    /**
     * 直接使用 VhPickNumber
     * @param view
     * @param viewType
     * @return
     */
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        // The holder finds its views by position in the hierarchy built in
        // onLayoutViewHolderNotCreated.
        return new VhPickNumber(view);
    }

    /**
     *   此函数实际功能, 就是将 温湿度, 日志时间 数据 绘制到页面
     * @param holder
     * @param position
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Applies the style's typefaces, sizes and colours on every bind, so style changes reach
        // rebound items. It then gives each chart the shared range and the neighbour values.
        VhPickNumber vhPickNumber = (VhPickNumber) holder;
        LogValue logValue = logValues.get(position);
        int t = logValue.values[0];

        vhPickNumber.textViewTime.setText(TimeUtil.getTimeString(t));
        vhPickNumber.textViewTime.setTypeface(style.getTimeTf());
        vhPickNumber.textViewHumid.setTypeface(style.getHumidTf());
        vhPickNumber.textViewTemp.setTypeface(style.getTempTf());

        vhPickNumber.textViewTime.setTextSize(style.getTimeTextSize());
        vhPickNumber.textViewHumid.setTextSize(style.getHumidTextSize());
        vhPickNumber.textViewTemp.setTextSize(style.getTempTextSize());

        vhPickNumber.textViewTime.setTextColor(style.getTitleColor());
        vhPickNumber.textViewHumid.setTextColor(style.getDescColor());
        vhPickNumber.textViewTemp.setTextColor(style.getTitleColor());

        // 温度
        int t1 = logValue.values[1];

        // 湿度
        int h1 = logValue.values[2];

        // -1 marks a missing neighbour for the first or last item. ViewChart.setTemp treats any
        // value of zero or below the same way, so a real reading of 0 or less also draws no
        // segment on that side.
        int t2 = -1;
        int t0 = -1;
        int h2 = -1;
        int h0 = -1;

        // 前一项的值
        if(position > 0){
            LogValue logValue0 = logValues.get(position - 1);
            t0 = logValue0.getValues()[1];
            h0 = logValue0.getValues()[2];
        }
        // 后一项的值
        if(position + 1 < getItemCount()){
            LogValue logValue2 = logValues.get(position + 1);
            t2 = logValue2.getValues()[1];
            h2 = logValue2.getValues()[2];
        }

        // 设置 温度数据
        TextView textView = vhPickNumber.textViewTemp;
        // The temperature is shown with one decimal, so 25 becomes "25.0 °".
        textView.setText(String.format("%.1f", t1 / 1F) + " °");

        // 设置 温度图表
        vhPickNumber.viewChartTemp.setMaxValue(mMin, mMax);
        // Every item shares the same min and max from loadLog, so dot heights are comparable
        // across items.
        vhPickNumber.viewChartTemp.setTemp(t0, t1, t2);

        // 设置 湿度数据 和 湿度图表
        vhPickNumber.textViewHumid.setText(h1 + "%");
        // Humidity uses its own range and is shown as a whole number with a percent sign.
        vhPickNumber.viewChartHumid.setMaxValue(mMinH, mMaxH);
        vhPickNumber.viewChartHumid.setTemp(h0, h1, h2);
        ILogR.D("RecycleViewChartTempHumid VhPickNumber", t0, h0, t2, h2);
    }

    /**
     * Holds the five views of an item, found by child index rather than id.
     */
    private class VhPickNumber extends RecyclerView.ViewHolder{
        TextView textViewTemp;
        TextView textViewHumid;
        TextView textViewTime;
        ViewChart viewChartTemp;
        ViewChart viewChartHumid;
        public VhPickNumber(View itemView) {
            super(itemView);
            ILogR.D("RecycleViewChartTempHumid VhPickNumber");

            // Child order must match onLayoutViewHolderNotCreated: text group, temperature chart,
            // humidity chart, time.
            LinearLayout linearLayout = (LinearLayout)itemView;

            LinearLayout linearLayout2 = (LinearLayout)linearLayout.getChildAt(0);
            textViewTemp = (TextView)linearLayout2.getChildAt(0);
            textViewHumid = (TextView)linearLayout2.getChildAt(1);

            viewChartTemp = (ViewChart)linearLayout.getChildAt(1);
            viewChartHumid = (ViewChart) linearLayout.getChildAt(2);
            textViewTime = (TextView)linearLayout.getChildAt(3);
        }
    }

    /**
     *   滚动式布局
     */
    private static class PickerLayoutManager extends LinearLayoutManager {

        /**
         * Scaling defaults. Items scale down by up to 0.9 over a distance of half the centre
         * offset, and alpha follows the scale.
         */
        private float scaleDownBy = 0.9f;
        private float scaleDownDistance = 0.5f; // 1f represents half the width of recyclerview
        private boolean changeAlpha = true;
        private onScrollStopListener onScrollStopListener;

        public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Only horizontal scrolling is handled; in any other orientation nothing scrolls and 0
            // is returned.
            if (getOrientation() == HORIZONTAL) {
                int orientation = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return orientation;
            }
            return 0;
        }

        /**
         * Rescales after each scroll step by distance from the centre. With a width of 1000, mid
         * is 500 and d1 is 250. A child centred at 600 gives s = 100 and scale = 1 - 0.9 × 100 /
         * 250 = 0.64. The furthest children reach 0.1.
         */
        private void scaleDownView() {
            float mid = getWidth() / 2.0f;
            float d1 = scaleDownDistance * mid;
            for (int i = 0; i < getChildCount(); i++) {

                LinearLayout child = (LinearLayout) getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                float s = Math.min(d1, Math.abs(mid-childMid));

                // scale view
                float scale = -1*scaleDownBy*s/d1 + 1f;

                // 看是否是 中间的字体 , 显示的是否是中心点
                if(scale > 0.99 ){
                    scale = 1f;
                }

                // Scales above 0.99 snap to 1, which marks the child as activated. With the
                // defaults and a width of 1000 that means within about 2.8 pixels of the centre.
                // Activation passes down to the ViewCharts, which redraw their dots in the active
                // colours.
                child.setActivated(scale == 1);

                LinearLayout linearLayout = (LinearLayout)child.getChildAt(0);
                TextView textViewTemp = (TextView)linearLayout.getChildAt(0);
                TextView textViewHumid = (TextView) linearLayout.getChildAt(1);
                child.getChildAt(1);
                // Only the text group fades; the charts and time label keep full alpha.
                if(changeAlpha) {
                    linearLayout.setAlpha(scale);
                }
            }
        }

        /**
         * When scrolling goes idle, the listener receives the first activated child in layout
         * order, if any.
         */
        @Override
        public void onScrollStateChanged(int state) {
            // 0 = SCROLL_STATE_IDLE
            if ((state == 0) && (onScrollStopListener != null)) {
                for(int i = 0; i< getChildCount(); i++){
                    if(getChildAt(i).isActivated()){
                        onScrollStopListener.selectedView(getChildAt(i));
                        break;
                    }
                }
            }
            super.onScrollStateChanged(state);
        }

        public float getScaleDownBy() {
            return scaleDownBy;
        }

        public void setScaleDownBy(float scaleDownBy) {
            this.scaleDownBy = scaleDownBy;
        }

        public float getScaleDownDistance() {
            return scaleDownDistance;
        }

        public void setScaleDownDistance(float scaleDownDistance) {
            this.scaleDownDistance = scaleDownDistance;
        }

        public boolean isChangeAlpha() {
            return changeAlpha;
        }

        public void setChangeAlpha(boolean changeAlpha) {
            this.changeAlpha = changeAlpha;
        }

        public void setOnScrollStopListener(onScrollStopListener onScrollStopListener) {
            this.onScrollStopListener = onScrollStopListener;
        }

        public interface onScrollStopListener {
            void selectedView(View view);
        }
    }

    /**
     *   实现在中间两侧画圆点、线
     */
    private class ViewChart extends View {

        /**
         * Start and end use separate Paints with the same settings. The indicator Paints get their
         * colours in onDraw, depending on the activated state.
         */
        Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintLineStart = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintLineEnd = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintIndicatorBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paintIndicatorOutSize = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * The neighbour values are midpoints, not the neighbours' own readings; -1 means no
         * segment on that side.
         */
        private float mPreviousVal;
        private float mCurrentVal;
        private float mNextVal;
        private int mMinValue;
        private int mMaxValue;
        private int mSpace;
        private int centerPoint;
        private int startPoint;
        private int endPoint;
        boolean isTempColor = false;

        public ViewChart(Context context) {
            super(context);
            init();
        }

        public ViewChart(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public ViewChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        /**
         * Colours and widths are copied from the outer view's fields now, so later setter calls do
         * not reach this chart's line and divider paints.
         */
        private void init(){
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

        /**
         * Redraws on any activation change so the indicator colours update.
         */
        @Override
        public void setActivated(boolean activated) {
            super.setActivated(activated);
            ILogR.D(TAG, "setActivated");
            invalidate();
        }

        /**
         * mSpace is the size of the range; onDraw maps a value to a height as its fraction of this
         * range.
         */
        public void setMaxValue(int min, int max){
            mMinValue = min;
            mMaxValue = max;
            mSpace = Math.abs(max - min);
        }

        /**
         * Each side value is the average of this reading and the neighbour's. For example, a
         * previous value of 20 and a current value of 26 give 23. The adjacent item computes the
         * same average for its facing edge, so the half-segments meet.
         */
        public void setTemp(float prev, float temp, float next){
            mCurrentVal = temp;

            // 与前一项的中间值
            if(prev > 0){
                mPreviousVal = (temp - prev)/2 + prev;
            }else{
                mPreviousVal = -1;
            }

            // 与后一项的中间值
            if(next > 0){
                mNextVal = (temp - next)/2 + next;
            }else{
                mNextVal = -1;
            }
            ILogR.D(TAG, "setTemp");
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The divider is drawn over the full height, but dot positions are confined to the
            // padded area.
            int availableHeight = (getHeight() - (getPaddingTop() + getPaddingBottom()));

            //divider
            canvas.drawLine((float)(getWidth()/2), 0,  (float)(getWidth()/2), getHeight(), paintDivider);

            // For a value inside the range, the ratio is (value - min) / space. With min 20, max
            // 30, value 25, height 200 and bottom padding 10, the ratio is 0.5 and the centre y is
            // 200 - 100 + 10 = 110. The maximum sits nearest the top.
            float ratioMain = (mSpace - Math.abs(mMaxValue - mCurrentVal)) / mSpace;

            //中心点的位置
            centerPoint = (int)((float)availableHeight - (ratioMain * (float)availableHeight)) + getPaddingBottom();

            float ratio1;
            // The side points use the same mapping as the centre, applied to the midpoint values.
            if(mPreviousVal > 0) {
                //前一项一侧的点位置
                ratio1 = (mSpace - Math.abs(mMaxValue - mPreviousVal)) / mSpace;

                startPoint = (int)((float)availableHeight - (ratio1 * (float)availableHeight)) + getPaddingBottom();
            }else{
                startPoint = -1;
            }

            if(mNextVal > 0) {
                //后一项一侧的点位置
                ratio1 = (mSpace - Math.abs(mMaxValue - mNextVal)) / mSpace;
                endPoint = (int)((float)availableHeight - (ratio1 * (float)availableHeight)) + getPaddingBottom();
            }else{
                endPoint = -1;
            }

            // 从右侧画连接线到中心点
            if(startPoint != -1){
                // The previous item's midpoint is joined at the right edge and the next item's at
                // the left. The segments line up when position + 1 is laid out to the left.
                canvas.drawLine(getWidth(), startPoint, (float)(getWidth()/2), centerPoint, paintLineStart);
            }
            // 画线到左侧点
            if(endPoint != -1){
                canvas.drawLine((float)(getWidth()/2), centerPoint, 0, endPoint, paintLineEnd);
            }

            // 中间的圆点颜色
            if(isActivated()){
                // An activated chart uses the temperature or humidity active colour, with a halo
                // at alpha 50.
                paintIndicator.setColor(isTempColor ?
                        mIndicatorActiveTempColor :
                        mIndicatorActiveHumidColor);
                paintIndicatorOutSize.setColor(ColorUtils.setAlphaComponent(
                        isTempColor ? mIndicatorActiveTempColor : mIndicatorActiveHumidColor,
                        50));
            }else{
                // Otherwise the normal colour is used with a halo at alpha 30. The halo, the white
                // fill and then the border are drawn in that order, so the border stays on top.
                paintIndicator.setColor(mIndicatorNormalColor);
                paintIndicatorOutSize.setColor(ColorUtils.setAlphaComponent(
                        mIndicatorNormalColor,30));
            }

            // 外围带透明度的圈
            canvas.drawCircle(getWidth()/2, centerPoint, mIndicatorSize * 1.9F, paintIndicatorOutSize);
            // 中心点的白色圆点
            canvas.drawCircle(getWidth()/2, centerPoint, mIndicatorSize, paintIndicatorBg);
            // 外边框
            canvas.drawCircle(getWidth()/2, centerPoint, mIndicatorSize, paintIndicator);
        }
    }
}
