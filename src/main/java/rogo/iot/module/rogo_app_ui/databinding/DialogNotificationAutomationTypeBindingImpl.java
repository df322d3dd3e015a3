/*
 * Builds a DialogNotificationAutomationTypeBinding from an inflated
 * dialog_notification_automation_type tree and tracks a single dirty flag. mapBindings fills a
 * 22-slot array: slot 0 is the tagged root container, and slots 1 to 21 are id views placed
 * through sViewsWithIds. The private constructor forwards slots 1 to 21 in order to the superclass
 * and keeps slot 0. invalidateAll marks the binding dirty and requests a rebind, which
 * executeBindings answers by clearing the flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogNotificationAutomationTypeBindingImpl extends DialogNotificationAutomationTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested included layouts, so no slot holds a child binding.
        sIncludes = null;
        // Slot numbers here follow the alphabetical order of the id names. For example,
        // btn_confirm is slot 1 and txt_title0 is slot 21, the top index of the 22-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_device, 2);
        sViewsWithIds.put(R.id.btn_nav_back, 3);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 4);
        sViewsWithIds.put(R.id.btn_time_end, 5);
        sViewsWithIds.put(R.id.btn_time_start, 6);
        sViewsWithIds.put(R.id.img_device, 7);
        sViewsWithIds.put(R.id.img_secondary, 8);
        sViewsWithIds.put(R.id.ll_time_working, 9);
        sViewsWithIds.put(R.id.rl_view, 10);
        sViewsWithIds.put(R.id.txt_device_desc, 11);
        sViewsWithIds.put(R.id.txt_error, 12);
        sViewsWithIds.put(R.id.txt_min_time, 13);
        sViewsWithIds.put(R.id.txt_primary_title, 14);
        sViewsWithIds.put(R.id.txt_secondary_desc, 15);
        sViewsWithIds.put(R.id.txt_secondary_title, 16);
        sViewsWithIds.put(R.id.txt_time_end, 17);
        sViewsWithIds.put(R.id.txt_time_start, 18);
        sViewsWithIds.put(R.id.txt_time_working, 19);
        sViewsWithIds.put(R.id.txt_title, 20);
        sViewsWithIds.put(R.id.txt_title0, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNotificationAutomationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root at 0 plus the 21 id views; it must stay one above the largest
        // mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogNotificationAutomationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 through 21 are passed consecutively, matching the superclass parameter order.
        // Any cast that disagrees with the actual view at that slot throws when the constructor
        // runs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulls the tag mapBindings used to locate the root container, so the tag is free.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so later lookups on that view return this same
        // object.
        setRootTag(root);
        // The binding stays pending from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags go through this monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing anything; there are no variables
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no views change.
            mDirtyFlags = 0;
        }
    }
}
