/*
 * Wraps an inflated view tree in a binding that keeps direct references to its views and has no
 * data variables. The constructor gathers the views into a 12-slot array through sViewsWithIds,
 * passes them to the DialogSmartCmdInfoBinding constructor, tags the root and asks for a rebind.
 * mDirtyFlags is the only state that changes, always read and written under this object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import rogo.iot.module.rogo_app_ui.R;

public class DialogSmartCmdInfoBindingImpl extends DialogSmartCmdInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1, the
     * LinearLayouts kept in mboundView0 and mboundView1, are not keyed by id here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the root of an included layout, and the constructor wraps it in
        // NavBackButtonBinding instead of casting it.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.txt_title0, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.img_device, 7);
        sViewsWithIds.put(R.id.txt_cmd_desc, 8);
        sViewsWithIds.put(R.id.rv_elms, 9);
        sViewsWithIds.put(R.id.cb_reverse, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSmartCmdInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 12 slots cover indexes 0 to 11, and 11, for btn_confirm, is the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSmartCmdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first comes from slot
        // 11 (btn_confirm) and the last from slot 5 (txt_title0). The 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (bindings[2] != null) ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the tree can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending; the field starts as
                // all ones, so a rebind is pending even before this runs.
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
        // Nothing is stored, and true is returned for every id and value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so a rebind only clears the flags, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
