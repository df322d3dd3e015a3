/*
 * A RecyclerView that needs a LinearLayoutManager and replaces free flinging with a horizontal
 * snap. The snap centres either the first or the last visible item on the screen. fling chooses
 * which item from the velocity and the item positions. onScrollStateChanged repeats the position
 * test whenever scrolling stops. All offsets are measured against the full device screen width,
 * not the view's own width, so the centring only lines up when the list spans the screen.
 */
package rogo.iot.module.rogo_app.utils.common_ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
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
     * The cast throws ClassCastException for any other layout manager. The call returns
     * RecyclerView.NO_POSITION (-1) when no item is fully visible.
     */
    public int getFirstVisibleItemPosition(){
       LinearLayoutManager linearLayoutManager =(LinearLayoutManager)getLayoutManager();
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Always returns true, so RecyclerView's own fling never runs and the only motion is the
     * smoothScrollBy chosen below.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager linearLayoutManager =(LinearLayoutManager)getLayoutManager();
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        // findViewByPosition returns null when the position is NO_POSITION, for example with an
        // empty adapter, and the getWidth calls that follow would then throw NullPointerException.
        View lastItemView = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
        View firstItemView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());

        //最后一个view居中时的左边坐标
        int dx1 = (screenWidth-lastItemView.getWidth())/2;

        //第一个view居中时的右边坐标
        int dx2 = (screenWidth - firstItemView.getWidth())/2 + firstItemView.getWidth();

        int lastItemViewLeft = lastItemView.getLeft();
        int firstItemViewRight = firstItemView.getRight();

        //最后一个view居中需要滚动的距离
        int dxL = lastItemViewLeft - dx1;

        //第一个view居中需要反向滚动的距离
        int dxR = dx2 - firstItemViewRight;

        //当滑动的速度较小时
        if(Math.abs(velocityX)<1000){
            // If the last item's left edge is already past the screen centre, the first item
            // covers the middle, so it is centred. Example: screenWidth 1080, first item 600 wide
            // with its right edge at 500, gives dx2 = 240 + 600 = 840 and dxR = 340.
            // smoothScrollBy(-340) then moves that edge to 840.
            if (lastItemViewLeft > screenWidth / 2) {
                smoothScrollBy(-dxR,0);
            } else if (firstItemViewRight < screenWidth / 2) {
                smoothScrollBy(dxL,0);
            } else {
                // When neither edge test holds, a slow fling with positive velocityX centres the
                // first item and a negative one centres the last.
                if (velocityX > 0) {
                    smoothScrollBy(-dxR,0);
                } else{
                    smoothScrollBy(dxL,0);
                }
            }
        } else { //当滑动速度较大时
            // Fast flings, where |velocityX| is at least 1000, use the opposite mapping: positive
            // velocity centres the last item and negative velocity centres the first.
            if(velocityX > 0){
                smoothScrollBy(dxL,0);
            } else {
                smoothScrollBy(-dxR,0);
            }
        }
        return true;

    }
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        //滚动停止时，将靠近中间的view对齐到屏幕中间
        if (state == SCROLL_STATE_IDLE) {
            // This runs on every return to IDLE, including the end of a snap this class started.
            // It has no velocity fallback, so when neither edge test holds no scroll is issued.
            LinearLayoutManager linearLayoutManager =(LinearLayoutManager)getLayoutManager();

            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            View lastItemView = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
            View firstItemView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());

            //最后一个view居中时的左边坐标
            int dx1 = (screenWidth-lastItemView.getWidth())/2;

            //第一个view居中时的右边坐标
            int dx2 = (screenWidth - firstItemView.getWidth())/2 + firstItemView.getWidth();

            int lastItemViewLeft = lastItemView.getLeft();
            int firstItemViewRight = firstItemView.getRight();

            //最后一个view居中需要滚动的距离
            int dxL = lastItemViewLeft - dx1;

            //第一个view居中需要反向滚动的距离
            int dxR = dx2 - firstItemViewRight;
            // These are the same two edge tests as in fling. An item that is already centred gives
            // an offset of 0, so the repeated check after a snap does not move the list.
            if (lastItemViewLeft > screenWidth / 2) {
                smoothScrollBy(-dxR,0);
            } else if (firstItemViewRight < screenWidth / 2) {
                smoothScrollBy(dxL,0);
            }
        }



    }

}
