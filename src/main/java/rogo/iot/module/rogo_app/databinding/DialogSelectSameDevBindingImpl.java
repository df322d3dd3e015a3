/*
 * Concrete binding for dialog_select_same_dev that maps the layout's views into an array once and
 * passes them to the parent constructor. No variable or observable field is bound: setVariable
 * stores nothing and onFieldChange reports no change. As a result, invalidateAll sets the dirty
 * flag, executeBindings just clears it, and hasPendingBindings tells which of those two states it
 * is in.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectSameDevBindingImpl extends DialogSelectSameDevBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot in the bindings array; slot 0 is left for the root
        // LinearLayout, so these run from 1 to 7.
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.btn_nav_back, 1);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_title, 2);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_label, 3);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.rcv_device, 4);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.ll_button, 5);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_cancel, 6);
        sViewsWithIds.put(rogo.iot.module.rogo_app.R.id.txt_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectSameDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 for the root plus the seven id entries; a new id in the layout
        // needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectSameDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out in the superclass parameter order, for example bindings[5] is the
        // LinearLayout for llButton and bindings[2] is txtTitle.
        super(bindingComponent, root, 0
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a pass runs even though no variable
        // is ever set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
