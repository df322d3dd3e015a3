/*
 * Builds the DialogSmartInfoBinding for an inflated view tree by gathering 35 views into an array,
 * slots 0 to 34, and passing them to the base constructor. sViewsWithIds gives the slot for each
 * view id, and slot 2, the root of the back-button include, becomes a NavBackButtonBinding. After
 * construction the root carries this binding and one rebind is requested. With no variables and no
 * observed fields, only mDirtyFlags changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSmartInfoBindingImpl extends DialogSmartInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 34 are listed here with no gaps. Slots 0 and 1, the two LinearLayouts kept in
     * mboundView0 and mboundView1, are not keyed by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the root of the include, not a plain view, so the constructor wraps it rather
        // than casting it.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_label, 4);
        sViewsWithIds.put(R.id.btn_menu, 5);
        sViewsWithIds.put(R.id.txt_title0, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.txt_title_trigger, 8);
        sViewsWithIds.put(R.id.layout_automation_trigger, 9);
        sViewsWithIds.put(R.id.btn_primary_trigger, 10);
        sViewsWithIds.put(R.id.txt_primary, 11);
        sViewsWithIds.put(R.id.img_primary, 12);
        sViewsWithIds.put(R.id.txt_primary_title, 13);
        sViewsWithIds.put(R.id.txt_primary_desc, 14);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 15);
        sViewsWithIds.put(R.id.txt_secondary, 16);
        sViewsWithIds.put(R.id.img_secondary, 17);
        sViewsWithIds.put(R.id.txt_secondary_title, 18);
        sViewsWithIds.put(R.id.txt_secondary_desc, 19);
        sViewsWithIds.put(R.id.layout_stair_switch, 20);
        sViewsWithIds.put(R.id.btn_owner_dev, 21);
        sViewsWithIds.put(R.id.txt_owner_dev, 22);
        sViewsWithIds.put(R.id.img_owner_dev, 23);
        sViewsWithIds.put(R.id.txt_owner_dev_title, 24);
        sViewsWithIds.put(R.id.txt_owner_dev_desc, 25);
        sViewsWithIds.put(R.id.btn_ext_dev, 26);
        sViewsWithIds.put(R.id.txt_ext_dev, 27);
        sViewsWithIds.put(R.id.img_ext_dev, 28);
        sViewsWithIds.put(R.id.txt_ext_dev_title, 29);
        sViewsWithIds.put(R.id.txt_ext_dev_desc, 30);
        sViewsWithIds.put(R.id.layout_schedule, 31);
        sViewsWithIds.put(R.id.rv_schedule, 32);
        sViewsWithIds.put(R.id.txt_cmd_title, 33);
        sViewsWithIds.put(R.id.rv_cmd, 34);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSmartInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array needs room for index 34, used by R.id.rv_cmd, so 35 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogSmartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: btnDelete is
        // slot 3, btnExtDev is slot 26, and the last, txtTitleTrigger, is slot 8. Renaming or
        // adding an id in the layout means changing both sViewsWithIds and these indexes together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[2] != null) ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // bindings[0] and bindings[1] are cast directly, so both slots must hold LinearLayouts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so the tree can be mapped back to it.
        setRootTag(root);
        // Starts with a rebind pending; because executeBindings writes no view, that rebind only
        // clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and true is returned for every id and value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, and this only clears the pending state. The all-ones
            // starting value stays pending until the first such call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
