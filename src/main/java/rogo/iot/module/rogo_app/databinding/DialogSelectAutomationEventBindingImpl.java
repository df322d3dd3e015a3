/*
 * Supplies the concrete binding for the automation event dialog. A static table assigns each view
 * id a slot in a 39-entry array, mapBindings fills that array from the inflated tree in one walk,
 * and the constructor passes the slots to the parent in its parameter order. Two LinearLayouts
 * without ids take slots 0 and 1 and are kept privately. The layout has no variables, so the dirty
 * flag only records whether the first rebind has run.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSelectAutomationEventBindingImpl extends DialogSelectAutomationEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slots 0 and 1 hold the two LinearLayouts that have no id in
        // this table.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title0, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.layout_device, 5);
        sViewsWithIds.put(R.id.img_device, 6);
        sViewsWithIds.put(R.id.txt_device_title, 7);
        sViewsWithIds.put(R.id.txt_device_desc, 8);
        sViewsWithIds.put(R.id.layout_event_type, 9);
        sViewsWithIds.put(R.id.img_event, 10);
        sViewsWithIds.put(R.id.txt_event_title, 11);
        sViewsWithIds.put(R.id.txt_event_desc, 12);
        sViewsWithIds.put(R.id.txt_event, 13);
        sViewsWithIds.put(R.id.layout_type_list, 14);
        sViewsWithIds.put(R.id.ll_device_list, 15);
        sViewsWithIds.put(R.id.edt_device_name, 16);
        sViewsWithIds.put(R.id.btn_search, 17);
        sViewsWithIds.put(R.id.rv_devices, 18);
        sViewsWithIds.put(R.id.rv_action_type, 19);
        sViewsWithIds.put(R.id.layout_condition, 20);
        sViewsWithIds.put(R.id.btn_any, 21);
        sViewsWithIds.put(R.id.btn_bettween, 22);
        sViewsWithIds.put(R.id.btn_greater_than, 23);
        sViewsWithIds.put(R.id.btn_greater_equal, 24);
        sViewsWithIds.put(R.id.btn_less_than, 25);
        sViewsWithIds.put(R.id.btn_less_equal, 26);
        sViewsWithIds.put(R.id.txt_condition_title, 27);
        sViewsWithIds.put(R.id.txt_condition_value, 28);
        sViewsWithIds.put(R.id.layout_value, 29);
        sViewsWithIds.put(R.id.txt_value_start, 30);
        sViewsWithIds.put(R.id.sb_value, 31);
        sViewsWithIds.put(R.id.txt_value_end, 32);
        sViewsWithIds.put(R.id.layout_range, 33);
        sViewsWithIds.put(R.id.txt_range_start, 34);
        sViewsWithIds.put(R.id.rangeView, 35);
        sViewsWithIds.put(R.id.txt_range_end, 36);
        sViewsWithIds.put(R.id.view_confirm, 37);
        // The highest slot is 38, which is why the array size passed to mapBindings is 39.
        sViewsWithIds.put(R.id.btn_confirm, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSelectAutomationEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view found in sViewsWithIds
        // at its slot, plus the views in slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogSelectAutomationEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // btn_greater_than is slot 23 and btn_greater_equal is slot 24, but the parent lists
        // btnGreaterEqual first, so bindings[24] comes before bindings[23]. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (rogo.iot.module.resource.ui.widget.RogoRangeView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (rogo.iot.module.resource.ui.widget.SeekBarView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[37]
            );
        // Slot 0 is the root LinearLayout; its layout tag has already been read by mapBindings, so
        // it is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a LinearLayout that is not the root; its tag is cleared for the same reason
        // and it is exposed through no field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Marks the bindings pending and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, and is called after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
