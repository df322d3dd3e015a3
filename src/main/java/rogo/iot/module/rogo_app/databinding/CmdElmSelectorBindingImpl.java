/*
 * Completes the cmd_elm_selector binding. The public constructor walks the inflated tree once and
 * collects the root, plus each view with a listed id, into a five-slot array. The private
 * constructor then passes those slots to the base class. No variables are bound and no fields are
 * observed, so the dirty flag is the only state. Construction marks the flag dirty and asks for a
 * rebind, and executeBindings only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class CmdElmSelectorBindingImpl extends CmdElmSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so R.id.cb_elm at 3 means bindings[3] becomes cbElm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_elm, 1);
        sViewsWithIds.put(R.id.txt_elm, 2);
        sViewsWithIds.put(R.id.cb_elm, 3);
        sViewsWithIds.put(R.id.txt_elm_desc, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CmdElmSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CmdElmSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order, so the
        // indexes read 3, 1, 2, 4. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to find it. setRootTag then stores
        // this binding on the root, so a later bind on the same view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. hasPendingBindings treats any nonzero value as pending,
                // until executeBindings resets it.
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
