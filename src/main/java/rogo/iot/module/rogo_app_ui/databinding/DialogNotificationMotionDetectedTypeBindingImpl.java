/*
 * Finds every view of the motion-detected notification dialog once and passes them to the parent's
 * constructor. A static table maps each view id to a slot in the array that mapBindings fills. The
 * private constructor then reads the slots back by index, so the table and the casts must agree.
 * The class has no variables or observed fields, so its dirty flag only records whether a rebind
 * was requested, and executeBindings just clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogNotificationMotionDetectedTypeBindingImpl extends DialogNotificationMotionDetectedTypeBinding {

    /**
     * No included layouts are registered, so the constructor wraps the back-button view by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent because the constructor reads them as the two container
        // LinearLayouts. For example, R.id.btn_confirm maps to slot 22, which becomes btnConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.btn_device, 5);
        sViewsWithIds.put(R.id.img_device, 6);
        sViewsWithIds.put(R.id.txt_primary_title, 7);
        sViewsWithIds.put(R.id.txt_device_desc, 8);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 9);
        sViewsWithIds.put(R.id.img_secondary, 10);
        sViewsWithIds.put(R.id.txt_secondary_title, 11);
        sViewsWithIds.put(R.id.txt_secondary_desc, 12);
        sViewsWithIds.put(R.id.txt_time_working, 13);
        sViewsWithIds.put(R.id.ll_time_working, 14);
        sViewsWithIds.put(R.id.btn_time_start, 15);
        sViewsWithIds.put(R.id.txt_time_start, 16);
        sViewsWithIds.put(R.id.btn_time_end, 17);
        sViewsWithIds.put(R.id.txt_time_end, 18);
        sViewsWithIds.put(R.id.txt_min_time, 19);
        sViewsWithIds.put(R.id.rl_view, 20);
        sViewsWithIds.put(R.id.txt_error, 21);
        sViewsWithIds.put(R.id.btn_confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * -1 sets all bits, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogNotificationMotionDetectedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: slots 0 through 22, where 22 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogNotificationMotionDetectedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; btnConfirm comes first but
        // reads slot 22. Slot 2 holds the included layout's root, which is wrapped in its own
        // binding, or null when the slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[2] != null ? NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout placed on the view so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so later lookups on the same view return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, which hasPendingBindings and
        // executeBindings share.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every variableId and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
