/*
 * Supplies the concrete binding for dialog_group_selection. It maps four views out of the inflated
 * tree and wraps the included navigation view in its own binding. Then it runs the same single-bit
 * rebind cycle as the other dialog bindings. There are no variables or observed fields, so
 * executeBindings only clears the dirty bit that invalidateAll set.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogGroupSelectionBindingImpl extends DialogGroupSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the include and the RecyclerView have ids, in slots 2 and 3. Slots 0 and 1 go to
        // two LinearLayouts that mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.rv_group, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogGroupSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the two tagged LinearLayouts, the include's root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGroupSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is wrapped by NavBackButtonBinding.bind only when mapBindings found it in
        // slot 2; otherwise null is passed for btnNavBack.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both tagged containers have their tags cleared after mapping and are kept only as
        // private references.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all fields are set, then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since nothing else is tracked.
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
        // Any id is accepted and ignored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; the included binding is not touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
