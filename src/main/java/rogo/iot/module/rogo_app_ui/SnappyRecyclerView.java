/*
 * A horizontal list that settles with an edge item centred on the screen. fling and
 * onScrollStateChanged share one calculation: d1 is how far the last visible item's left edge sits
 * from where it would be if that item were centred, and d2 is how far the first visible item's
 * right edge sits from its own centred spot. A fast fling picks one by direction, while a slow
 * fling or an idle list picks by which side of the screen centre the edges fall. Widths come from
 * the whole display, not from this view.
 */
package rogo.iot.module.rogo_app_ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returns -1 when no item is fully on screen; the cast fails unless a LinearLayoutManager is
     * attached.
     */
    public int getFirstVisibleItemPosition() {
        RecyclerView.LayoutManager lm = getLayoutManager();
        int firstPosition = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
        return firstPosition;
    }

    /**
     * super.fling is never called, so the list moves only by the smoothScrollBy calls below;
     * returning true reports the fling as handled.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        View last = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        View first = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        if (last == null || first == null) {
            return false;
        }

        // With a 1080 px screen and 600 px items, lastLocationLeft is 240 and firstLocationRight
        // is 840; if the last item's left is 700, d1 is 460, and scrolling by 460 brings that edge
        // to 240, centring the item.
        int lastLocationLeft = (screenWidth - last.getWidth()) / 2;
        int firstLocationRight = (screenWidth - first.getWidth()) / 2 + first.getWidth();

        int startLocation = last.getLeft();
        int endLocation = first.getRight();

        int d1 = startLocation - lastLocationLeft;
        int d2 = firstLocationRight - endLocation;

        // Below 1000 px/s, a last item starting right of centre means the first item fills the
        // middle, so it is centred with -d2. A first item ending left of centre means the last
        // item is centred with d1, and when both edges straddle the centre the direction decides.
        if (Math.abs(velocityX) < 1000) { // slow fling: snap to the nearest item
            if (startLocation > screenWidth / 2) {
                smoothScrollBy(-d2, 0);
            } else if (endLocation < screenWidth / 2) {
                smoothScrollBy(d1, 0);
            } else {
                if (velocityX > 0) {
                    smoothScrollBy(-d2, 0);
                } else {
                    smoothScrollBy(d1, 0);
                }
            }
        } else {
            // Fast flings invert the slow tie-break: positive velocity centres the last item,
            // negative the first.
            if (velocityX > 0) {
                smoothScrollBy(d1, 0);
            } else {
                smoothScrollBy(-d2, 0);
            }
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Same correction once scrolling stops, but with no direction tie-break, so when both
        // edges straddle the centre the list stays where it is.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;

            View last = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            View first = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            if (last == null || first == null) {
                return;
            }

            int lastLocationLeft = (screenWidth - last.getWidth()) / 2;
            int firstLocationRight = (screenWidth - first.getWidth()) / 2 + first.getWidth();

            int startLocation = last.getLeft();
            int endLocation = first.getRight();

            int d1 = startLocation - lastLocationLeft;
            int d2 = firstLocationRight - endLocation;

            if (startLocation > screenWidth / 2) {
                smoothScrollBy(-d2, 0);
            } else if (endLocation < screenWidth / 2) {
                smoothScrollBy(d1, 0);
            }
        }
    }
}
