/*
 * Concrete binding for dialog_motion_detected_type: it walks the inflated view tree once, collects
 * views into an array by slot, and passes them to the parent constructor. A static table maps each
 * view id to its slot, and slots 0 and 1 hold two LinearLayouts that have no entry in that table.
 * The layout binds no variables or observable fields, so the rebind cycle reduces to one
 * dirty-flag word. invalidateAll sets that word, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMotionDetectedTypeBindingImpl extends DialogMotionDetectedTypeBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. The slots run from 2 to 23
        // with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_nav_back, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_title0, 3);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_title, 4);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_device, 5);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.img_device, 6);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_primary_title, 7);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_device_desc, 8);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_secondary_trigger, 9);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.img_secondary, 10);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_secondary_title, 11);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_secondary_desc, 12);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_time_working, 13);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.ll_time_working, 14);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_time_start, 15);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_time_start, 16);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_time_end, 17);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_time_end, 18);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_min_time, 19);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.rl_minute_view, 20);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.rl_second_view, 21);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_error, 22);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_confirm, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root and slot 1 a nested LinearLayout. They are kept only so the constructor
     * can reset their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogMotionDetectedTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the highest index in sViewsWithIds, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the matching parent parameter. For example, slot 23
     * (btn_confirm) goes first as btnConfirm, and slot 3 (txt_title0) goes last as txtTitle0. The
     * 0 means no observable fields are tracked.
     */
    private DialogMotionDetectedTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags used to locate slots 0 and 1 are cleared once those views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later bind or getBinding on that view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass runs, the word is nonzero: all ones from the initializer, then
            // 1 from invalidateAll. So this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
