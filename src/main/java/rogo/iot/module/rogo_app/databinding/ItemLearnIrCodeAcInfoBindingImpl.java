/*
 * Concrete binding for item_learn_ir_code_ac_info that collects seventeen id-tagged views into one
 * array at construction and passes them, cast to their view types, to the parent's fields. It
 * binds no data. A dirty flag is set by construction and invalidateAll and reset by
 * executeBindings, which updates no view, so all state in these views comes from callers.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class ItemLearnIrCodeAcInfoBindingImpl extends ItemLearnIrCodeAcInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id to an array slot. Slot 0 is the top LinearLayout, so the ids take slots 1
        // to 17. For example, R.id.cb_fan_allow_in maps to slot 4, whose TextView becomes the
        // parent's first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_mode, 1);
        sViewsWithIds.put(R.id.cb_mode, 2);
        sViewsWithIds.put(R.id.ln_detail_mode, 3);
        sViewsWithIds.put(R.id.cb_fan_allow_in, 4);
        sViewsWithIds.put(R.id.ln_fan_manual, 5);
        sViewsWithIds.put(R.id.ln_fan_mode, 6);
        sViewsWithIds.put(R.id.cb_fan_auto, 7);
        sViewsWithIds.put(R.id.cb_fan_low, 8);
        sViewsWithIds.put(R.id.cb_fan_normal, 9);
        sViewsWithIds.put(R.id.cb_fan_high, 10);
        sViewsWithIds.put(R.id.cb_fan_max, 11);
        sViewsWithIds.put(R.id.cb_fan_disable, 12);
        sViewsWithIds.put(R.id.sw_adjust_temp, 13);
        sViewsWithIds.put(R.id.ln_temp, 14);
        sViewsWithIds.put(R.id.cb_temp_allow_in, 15);
        sViewsWithIds.put(R.id.txt_temp_range, 16);
        sViewsWithIds.put(R.id.rangeView, 17);
    }
    /**
     * Starts nonzero so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLearnIrCodeAcInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the top view plus seventeen mapped ids, and it is the size of the array that
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemLearnIrCodeAcInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, which is why the slots appear out of order
        // (4, 7, 12, 10, …). Moving an entry, or changing a view's type in the layout, gives a
        // wrong field or a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (rogo.iot.module.resource.ui.widget.RogoRangeView) bindings[17]
            , (rogo.iot.module.resource.ui.widget.SwitchView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked this view for the lookup. setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind pass, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a read from
        // another thread sees the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only. The checkboxes, switch and range view keep whatever state callers
        // gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
