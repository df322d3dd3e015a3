/*
 * Concrete binding for the power command dialog layout. mapBindings gathers the root and 13 ID'd
 * views into an array, and the constructor hands them to DialogCmdPowerBinding in that class's
 * parameter order. The root ConstraintLayout stays in mboundView0. The layout declares no
 * variables and observes no fields, so mDirtyFlags only records that one rebind is due.
 * invalidateAll at the end of construction sets that flag, and executeBindings clears it on the
 * next binding pass.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogCmdPowerBindingImpl extends DialogCmdPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view ID gets its slot in the bindings array. Slot 0 is the root, so the IDs fill
        // slots 1 to 13, for example txt_title as slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_title1, 2);
        sViewsWithIds.put(R.id.ll_on_off, 3);
        sViewsWithIds.put(R.id.btn_off, 4);
        sViewsWithIds.put(R.id.txt_off, 5);
        sViewsWithIds.put(R.id.btn_on, 6);
        sViewsWithIds.put(R.id.txt_on, 7);
        sViewsWithIds.put(R.id.cb_reverse, 8);
        sViewsWithIds.put(R.id.rl_minute_view, 9);
        sViewsWithIds.put(R.id.rl_second_view, 10);
        sViewsWithIds.put(R.id.ll_button, 11);
        sViewsWithIds.put(R.id.txt_cancel, 12);
        sViewsWithIds.put(R.id.txt_confirm, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCmdPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length: the root plus the 13 mapped IDs. It must be raised whenever
        // sViewsWithIds gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCmdPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the superclass parameter list,
        // not the slot numbers; for example btn_off in slot 4 comes first and txt_title in slot 1
        // comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[9]
            , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, which this class keeps for itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root tag used during mapping frees it for setRootTag, which ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables needing further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs are declared for this layout, so any ID returns true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only resets the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
