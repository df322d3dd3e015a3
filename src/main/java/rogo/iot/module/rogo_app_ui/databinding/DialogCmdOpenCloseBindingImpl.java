/*
 * Builds the concrete open/close binding. mapBindings fills a thirteen-slot array from the
 * inflated tree, and the private constructor passes twelve slots to the superclass while keeping
 * slot 0 as the root layout. The static table fixes which ID lands in which slot. Construction
 * ends with a full invalidation. With no variables, later binding passes only clear the dirty
 * flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCmdOpenCloseBindingImpl extends DialogCmdOpenCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 cover the IDs and slot 0 is the root, giving the length of 13 used below.
        // Each button's slot is followed by its text's slot, for example btn_close in 4 and
        // txt_close in 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_title1, 2);
        sViewsWithIds.put(R.id.ll_on_off, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.txt_close, 5);
        sViewsWithIds.put(R.id.btn_stop, 6);
        sViewsWithIds.put(R.id.txt_stop, 7);
        sViewsWithIds.put(R.id.btn_open, 8);
        sViewsWithIds.put(R.id.txt_open, 9);
        sViewsWithIds.put(R.id.ll_button, 10);
        sViewsWithIds.put(R.id.txt_cancel, 11);
        sViewsWithIds.put(R.id.txt_confirm, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCmdOpenCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layouts are mapped, only the IDs above and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCmdOpenCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: btn_close in slot 4 goes first, btn_open
        // in slot 8 second, and btn_stop in slot 6 third. Swapping two indexes would silently put
        // the wrong view in a field when both have the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag used during mapping. setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll stops a concurrent invalidation from being
        // lost between check and reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
