/*
 * Supplies the concrete binding for general_device_setting_item. It locates the eleven views that
 * carry ids, plus the root LinearLayout, and hands them to the abstract parent. A static
 * SparseIntArray maps each view id to a slot. mapBindings walks the tree to fill a twelve-slot
 * array, and the private constructor casts each slot to the parent's parameter types. The layout
 * has no variables or observable fields, so binding work is only setting and clearing mDirtyFlags
 * under a lock on this.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class GeneralDeviceSettingItemBindingImpl extends GeneralDeviceSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 come from this table and slot 0 is kept for the root, which is why the
        // array size passed to mapBindings is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.btn_setting_group, 2);
        sViewsWithIds.put(R.id.img_device_setting, 3);
        sViewsWithIds.put(R.id.btn_group_settings, 4);
        sViewsWithIds.put(R.id.txt_group_name, 5);
        sViewsWithIds.put(R.id.txt_desc, 6);
        sViewsWithIds.put(R.id.btn_setting_label, 7);
        sViewsWithIds.put(R.id.btn_label_settings, 8);
        sViewsWithIds.put(R.id.btn_setting_scenario, 9);
        sViewsWithIds.put(R.id.btn_scenario_settings, 10);
        sViewsWithIds.put(R.id.btn_delete_settings, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GeneralDeviceSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot in sViewsWithIds, 11, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GeneralDeviceSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: btnDeleteSettings
        // comes first but is slot 11, and txtTitle comes last but is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The cast assumes that the layout's root element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so executeBindings runs on a later
        // frame.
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
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, which matches the local field
        // count of 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
