/*
 * Concrete binding for other_device_item. mapBindings gathers the root and three views with ids
 * into a four-slot array, the constructor passes the views to the parent in its parameter order,
 * keeps the root RelativeLayout privately and marks the binding dirty. The layout has no
 * variables, so executing bindings only resets the dirty state.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtherDeviceItemBindingImpl extends OtherDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 3 to the views with ids; slot 0 is the root, so mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.img_device, 1);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_device_title, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app_ui.R.id.txt_device_description, 3);
    }
    /**
     * Begins with all bits set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to the single bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root RelativeLayout, kept here since the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OtherDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtherDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slots go into parameter order: slot 1 (img_device) to imgDevice,
        // slot 3 (txt_device_description) to txtDeviceDescription, slot 2 (txt_device_title) to
        // txtDeviceTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links this binding to the root so the
        // library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; requestRebind schedules executeBindings afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, the initial all-ones value included.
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
            // Nothing to bind, so this only clears the flags; hasPendingBindings stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
