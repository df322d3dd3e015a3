/*
 * Concrete binding for old_schedule_item. The constructor has mapBindings collect the root and
 * four views with ids into an array, passes them to the parent constructor in the order it
 * expects, and marks the binding dirty. The layout has no variables or expressions, so a rebind
 * only clears the dirty flag and never writes to a view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OldScheduleItemBindingImpl extends OldScheduleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the ids start at 1 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.img_schedule, 1);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_time, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_schedule, 3);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.week_view, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the one bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OldScheduleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots are reordered to match the parent's
        // parameters: slot 3 (txt_schedule) goes to txtSchedule, slot 2 (txt_time) to txtTime, and
        // slot 0, the root, becomes layoutSchedule.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (rogo.iot.module.resource.ui.widget.WeekView) bindings[4]
            );
        // Clears the tag the root view carried from the layout; setRootTag then records this
        // binding on the root so the library can find it again from the view.
        this.layoutSchedule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only clears the flags;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
