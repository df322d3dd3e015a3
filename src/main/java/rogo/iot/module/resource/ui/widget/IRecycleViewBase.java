/*
 * Wraps RecyclerView with a private adapter that forwards item count, view type, holder creation
 * and binding to abstract methods, so a subclass supplies data and views without writing an
 * adapter. Each constructor installs the layout manager from layoutManagerRecycleView and then the
 * adapter. The invalide methods pass change notifications on to that adapter. Item views come from
 * getRootView, which inflates a layout id or falls back to a subclass hook. Helpers for shadow
 * colors, grid or list layout and entry animations are there for subclasses to call.
 */
package rogo.iot.module.resource.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import rogo.iot.module.resource.ui.utils.AppUi;

public abstract class IRecycleViewBase extends RecyclerView {

    private static final int FADE_DURATION = 500;

    private RecycleViewAdapter recycleViewAdapter;

    private class RecycleViewAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                // Any exception while building the view or the holder is logged, and null is
                // handed back to RecyclerView in place of a holder.
                return IRecycleViewBase.this.onCreateViewHolder(getRootView(parent, viewType), viewType);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "onCreateViewHolder::", e);
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            IRecycleViewBase.this.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return IRecycleViewBase.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return IRecycleViewBase.this.getItemViewType(position);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType);

    protected abstract int getItemCount();

    protected abstract void onBindViewHolder(ViewHolder holder, int position);

    protected abstract int getItemViewType(int position);

    /**
     * getRootView calls this with the view type, not a position. A value of zero or less means no
     * layout resource.
     */
    protected abstract int getItemLayoutId(int position);

    /**
     * The default returns null, so a subclass whose getItemLayoutId returns zero or less must
     * override this to supply a view.
     */
    protected View onLayoutViewHolderNotCreated(ViewGroup parent, int viewType) {
        return null;
    }

    // Inflates the item layout if one is given, otherwise lets the subclass build the view
    protected View getRootView(ViewGroup parent, int viewType) {
        View view = null;
        try {
            if (getItemLayoutId(viewType) > 0) {
                // attachToRoot is false because RecyclerView attaches item views itself; the
                // parent is passed only so the layout params resolve.
                view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
            } else {
                view = onLayoutViewHolderNotCreated(parent, viewType);
            }
        } catch (Exception e) {
            // On failure the error is logged and null is returned, and onCreateViewHolder passes
            // that null on as the item view.
            Log.e(getClass().getSimpleName(), "onCreateViewHolder::", e);
        }
        return view;
    }

    public IRecycleViewBase(@NonNull Context context) {
        super(context);
        init();
    }

    public IRecycleViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IRecycleViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This runs during the RecyclerView constructor chain, so an override of
     * layoutManagerRecycleView executes before subclass fields are initialised. Returning null
     * leaves the layout manager unset here.
     */
    private void init() {
        recycleViewAdapter = new RecycleViewAdapter();
        if (layoutManagerRecycleView() != null) {
            setLayoutManager(layoutManagerRecycleView());
        }
        setAdapter(recycleViewAdapter);
    }

    public void setCustomLayoutManager(LayoutManager layout) {
        setLayoutManager(layout);
    }

    protected void notifyItemMoved(int fromPosition, int toPosition) {
        recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    public void invalideItems() {
        recycleViewAdapter.notifyDataSetChanged();
    }

    public void invalideItems(int position) {
        recycleViewAdapter.notifyItemChanged(position);
    }

    public void invalideItemRemoved(int position) {
        recycleViewAdapter.notifyItemRemoved(position);
    }

    protected void enableShadowItem(ViewHolder holder) {
        // The outline shadow color setters exist from API 28, so older devices skip this.
        // Color.parseColor throws on a malformed hex string from AppUi.
        if (Build.VERSION.SDK_INT >= 28) {
            holder.itemView.setOutlineSpotShadowColor(Color.parseColor(AppUi.INSTANCE.getHexShadowColorLight()));
            holder.itemView.setOutlineAmbientShadowColor(Color.parseColor(AppUi.INSTANCE.getHexShadowColorLight()));
        }
    }

    protected void enableShadowDarkItem(ViewHolder holder) {
        if (Build.VERSION.SDK_INT >= 28) {
            holder.itemView.setOutlineSpotShadowColor(Color.parseColor(AppUi.INSTANCE.getHexShadowColorDark()));
            holder.itemView.setOutlineAmbientShadowColor(Color.parseColor(AppUi.INSTANCE.getHexShadowColorDark()));
        }
    }

    /**
     * The default is a LinearLayoutManager; init and showTypeNormal each call this and get a new
     * instance every time.
     */
    protected LayoutManager layoutManagerRecycleView() {
        return new LinearLayoutManager(getContext());
    }

    public void showTypeGrid() {
        // Two columns scrolling vertically, with StaggeredGridLayoutManager packing items of
        // differing heights.
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    public void showTypeNormal() {
        LayoutManager manager = layoutManagerRecycleView();
        if (manager != null) {
            setLayoutManager(manager);
        }
    }

    protected void setFadeAnimation(View view) {
        // Takes the view from half to full opacity over FADE_DURATION, 500 ms.
        AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    protected void setScaleAnimation(View view) {
        // Scales from half to full size on both axes, pivoting on the view's centre (0.5 of its
        // own width and height).
        ScaleAnimation anim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }
}
