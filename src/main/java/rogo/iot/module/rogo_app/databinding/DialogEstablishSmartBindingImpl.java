/*
 * Concrete binding for dialog_establish_smart that resolves each view once and has no expressions
 * to recompute. mapBindings walks the tree into an eleven-slot array. The root LinearLayout, which
 * has no id entry, takes slot 0 and stays private, while slots 1 to 10 come from sViewsWithIds.
 * The constructor hands those slots to the parent's fields, registers this binding on the root and
 * requests a rebind, which only resets the dirty flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class DialogEstablishSmartBindingImpl extends DialogEstablishSmartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // With no included layouts, the id map together with the root's tag fully determines the
        // array contents.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, so the id-mapped views start at 1.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_label, 3);
        sViewsWithIds.put(R.id.ll_schedule, 4);
        sViewsWithIds.put(R.id.txt_time, 5);
        sViewsWithIds.put(R.id.week_view, 6);
        sViewsWithIds.put(R.id.sp_group, 7);
        sViewsWithIds.put(R.id.rcv_label_dev_type, 8);
        sViewsWithIds.put(R.id.rcv_device, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    /**
     * Nonzero means a rebind is pending; the constructor turns the initial all-ones value into 1
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEstablishSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 covers slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogEstablishSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: R.id.btn_confirm maps to 10, so bindings[10]
        // comes first and becomes btnConfirm.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (rogo.iot.module.resource.ui.widget.WeekView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the tag mapBindings used to find the root, so the tag can be used for other
        // purposes.
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame, so hasPendingBindings stays true until
        // then.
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
            // No variables exist in this layout, so any id gets true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
