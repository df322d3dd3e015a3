/*
 * Shows a horizontally scrolling list of integers as a picker and reports the value that ends up
 * at the center when scrolling stops. The number lists fill the data and bind each item as
 * two-digit text. The snap helper pulls the nearest item to the center after a scroll.
 * PickerLayoutManager then fades each child by its distance from the center and marks the centered
 * child activated. When scrolling goes idle, that activated child is handed to a callback, which
 * reads its text back as an int for OnNumberPickerListener.
 */
package rogo.iot.module.resource.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

import rogo.iot.module.resource.R;
import rogo.iot.module.rogocore.basesdk.ILogR;

public class RecycleViewPickNumber extends IRecycleViewBase {

    private static final String TAG = "RecycleViewPickerNumber";

    /**
     * Created lazily by layoutManagerRecycleView and reused on later calls, so the scroll-stop
     * callback is registered only once per instance.
     */
    PickerLayoutManager pickerLayoutManager;
    /**
     * LinearSnapHelper settles the nearest item at the horizontal center after a drag or fling,
     * which is where PickerLayoutManager looks for a child at full scale.
     */
    SnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Values by adapter position; each setter clears the list before refilling it, so items are
     * replaced rather than appended.
     */
    ArrayList<Integer> numbers = new ArrayList<>();
    /**
     * Set by setCurrentItem and cleared by the next onLayout, so the half-width padding is applied
     * once per call.
     */
    private boolean setItem = false;

    public RecycleViewPickNumber(@NonNull Context context) {
        super(context);
        // Every constructor repeats these two steps; clip-to-padding is turned off so items stay
        // drawn while they pass through the side padding added in onLayout.
        snapHelper.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    public RecycleViewPickNumber(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    public RecycleViewPickNumber(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    @Override
    protected int getItemCount() {
        return numbers.size();
    }

    @Override
    protected int getItemViewType(int position) {
        // A single view type, so every item inflates vh_pick_number and is bound as VhPickNumber.
        return 0;
    }

    /**
     * Fills the values 0 to count - 1; for example count 3 gives 0, 1, 2, shown as 00, 01, 02. A
     * count of zero or less leaves the list empty.
     */
    public void setCount(int count) {
        numbers.clear();
        for (int i = 0; i < count; i++) {
            numbers.add(i);
        }
        invalideItems();
    }

    public void setNumbers(int[] numbers) {
        this.numbers.clear();
        for (int number : numbers) {
            this.numbers.add(Integer.valueOf(number));
        }
        invalideItems();
    }

    public void setNumbers(List<Integer> codes) {
        this.numbers.clear();
        this.numbers.addAll(codes);
        invalideItems();
    }

    /**
     * selected is an adapter position, not a value; the flag makes the next layout pass add the
     * side padding.
     */
    public void setCurrentItem(int selected) {
        setItem = true;
        scrollToPosition(selected);
        ILogR.D("TIMEWORKING scroll to ", selected);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (setItem) {
            setItem = false;
            // Half the width on each side lets even the first and last items scroll to the
            // horizontal center, where snapping and the activation test take place.
            setPadding(getWidth() / 2, this.getPaddingTop(), getWidth() / 2, this.getPaddingBottom());
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.vh_pick_number;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(View viewItem, int viewType) {
        return new VhPickNumber(viewItem);
    }

    /**
     * Gets the picked value when scrolling stops; while it is null, stop events are ignored.
     */
    OnNumberPickerListener onNumberPickerListener;

    public interface OnNumberPickerListener {
        void onPicked(int option);
    }

    private class VhPickNumber extends RecyclerView.ViewHolder {
        TextView textViewPrimary;
        LinearLayout llLine;

        public VhPickNumber(View itemView) {
            super(itemView);
            textViewPrimary = itemView.findViewById(R.id.txt_primary);
            llLine = itemView.findViewById(R.id.ll_line);
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VhPickNumber vh = (VhPickNumber) holder;
        int num = numbers.get(position);
        ILogR.E(TAG, "position", num);
        // Values 0 to 9 get a leading zero, so 7 shows as 07; 10 and above, and negatives, use
        // String.valueOf unchanged.
        if (num >= 0 && num < 10) {
            vh.textViewPrimary.setText("0" + num);
        } else {
            vh.textViewPrimary.setText(String.valueOf(num));
        }
        // A negative value acts as a blank entry and both views are hidden; the else branch is
        // needed because recycled holders must be made visible again.
        if (num < 0) {
            vh.llLine.setVisibility(GONE);
            vh.textViewPrimary.setVisibility(GONE);
        } else {
            vh.llLine.setVisibility(VISIBLE);
            vh.textViewPrimary.setVisibility(VISIBLE);
        }
    }

    @Override
    protected RecyclerView.LayoutManager layoutManagerRecycleView() {
        if (pickerLayoutManager == null) {
            pickerLayoutManager = new PickerLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false);
            // The activated child's root is cast to LinearLayout and its child at index 1 is read
            // as the TextView, so vh_pick_number must keep that structure. The text is parsed back
            // to an int, so a shown 05 reports 5.
            pickerLayoutManager.setOnScrollStopListener(view -> {
                if (onNumberPickerListener != null) {
                    TextView tvPrimary = (TextView) ((LinearLayout) view).getChildAt(1);
                    onNumberPickerListener.onPicked(Integer.valueOf(String.valueOf(tvPrimary.getText())));
                }
            });
        }
        return pickerLayoutManager;
    }

    public void setOnNumberPickerListener(OnNumberPickerListener onOptionPickerListener) {
        this.onNumberPickerListener = onOptionPickerListener;
    }

    private static class PickerLayoutManager extends LinearLayoutManager {

        /**
         * Fraction taken off full scale at the cut-off distance: 0.6 leaves a minimum of 0.4.
         */
        private float scaleDownBy = 0.6f;
        /**
         * Cut-off as a fraction of half the width; a child farther from the center than this gets
         * the minimum scale.
         */
        private float scaleDownDistance = 0.5f;

        /**
         * When false, only the activated state is updated and alpha is left alone.
         */
        private boolean changeAlpha = true;

        public PickerLayoutManager(Context context,
                                   @RecyclerView.Orientation int orientation,
                                   boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            // Recomputed after each layout, so activation matches child positions before any
            // scroll happens.
            scaleDownView();
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Returns the distance the superclass actually scrolled, after rescaling the children;
            // in vertical orientation nothing scrolls horizontally and 0 is returned.
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                int orientation = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return orientation;
            }
            return 0;
        }

        /**
         * Linear interpolation from scale 1 at the center down to 1 - scaleDownBy at the cut-off,
         * clamped beyond it. With width 1000, mid is 500 and d1 is 250. A child centered at 520
         * has d = 20, giving 1 - 0.6 × 20 / 250 = 0.952. At 502 the scale is 0.9952, which rounds
         * up to 1. So only children within about 4 px of the center are activated.
         */
        private void scaleDownView() {
            float mid = getWidth() / 2.0f;
            float d0 = 0.f;
            float d1 = scaleDownDistance * mid;
            float s0 = 1.f;
            float s1 = 1.f - scaleDownBy;
            for (int i = 0; i < getChildCount(); i++) {
                float childMid = (getDecoratedLeft(getChildAt(i)) + getDecoratedRight(getChildAt(i))) / 2.0f;
                float d = Math.min(d1, Math.abs(mid - childMid));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                if (scale > 0.99) scale = 1f;

                getChildAt(i).setActivated(scale == 1f);
                if (changeAlpha) {
                    getChildAt(i).setAlpha(scale);
                }
            }
        }

        @Override
        public void onScrollStateChanged(int state) {
            // On idle, the first activated child in layout order is reported; if none is close
            // enough to the center, no callback fires.
            if (state == RecyclerView.SCROLL_STATE_IDLE && onScrollStopListener != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i).isActivated()) {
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

        /**
         * Set by RecycleViewPickNumber when the manager is created; a null listener drops stop
         * events.
         */
        private onScrollStopListener onScrollStopListener;

        public void setOnScrollStopListener(PickerLayoutManager.onScrollStopListener listener) {
            onScrollStopListener = listener;
        }

        public interface onScrollStopListener {
            void selectedView(View view);
        }
    }
}
