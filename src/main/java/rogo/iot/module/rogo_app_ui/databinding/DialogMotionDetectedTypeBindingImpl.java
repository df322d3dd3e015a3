/*
 * Connects the views of a dialog layout to the typed fields of DialogMotionDetectedTypeBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into a 24-slot array, using sViewsWithIds to place each view that has an id. The private
 * constructor then hands those slots to the superclass and keeps the two root-level LinearLayouts
 * itself. It finishes with invalidateAll, which sets mDirtyFlags and requests a rebind;
 * executeBindings later clears the flag, and hasPendingBindings reports it in between.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogMotionDetectedTypeBindingImpl extends DialogMotionDetectedTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings for this tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry because
        // those views are located by their binding tags instead. For example, btn_confirm goes to
        // slot 23, the last index of the 24-slot array, and bindings[23] becomes the first view
        // argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.rl_minute_view, 20);
        sViewsWithIds.put(R.id.rl_second_view, 21);
        sViewsWithIds.put(R.id.txt_error, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, a container with no id that the superclass exposes no field for, so the reference is
     * kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The size 24 must stay greater than the largest slot number in sViewsWithIds (23), or
     * mapBindings would index past the array.
     */
    public DialogMotionDetectedTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogMotionDetectedTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the slots in the superclass parameter order rather than
        // in slot order. Each cast must match the view at that slot; otherwise it fails with
        // ClassCastException when the constructor runs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[20]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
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
        // Clears the binding marker tag once the view is captured, leaving the view's tag null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        // Requests the first executeBindings pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the rebind request is not made while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
