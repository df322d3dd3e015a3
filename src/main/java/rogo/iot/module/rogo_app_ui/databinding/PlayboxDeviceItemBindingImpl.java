/*
 * Concrete binding for playbox_device_item. mapBindings gathers the root and three views with ids
 * into a four-slot array, the constructor feeds the views to the parent, keeps the root
 * RelativeLayout and marks the binding dirty. The layout declares no variables, so a rebind just
 * zeroes the flags.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayboxDeviceItemBindingImpl extends PlayboxDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 for the views with ids; slot 0 stays for the root, giving the 4 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.img_device, 1);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_device_title, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_count, 3);
    }
    /**
     * All bits start set so the binding is pending until the constructor's invalidateAll leaves
     * only bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root RelativeLayout, held privately because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlayboxDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayboxDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Slot 1 (img_device) goes to imgDevice, slot 3 (txt_count) to
        // txtCount and slot 2 (txt_device_title) to txtDeviceTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root had from the layout; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag in use, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the initial all-ones one, means bindings are pending.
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
            // No view is touched; clearing the flags makes hasPendingBindings false until
            // invalidated again.
            mDirtyFlags = 0;
        }
    }
}
