/*
 * Finds the views of the other-device dialog once and passes them to the parent constructor. The
 * id table fills slots 2 to 6, and slots 0 and 1 hold the two ConstraintLayout containers kept
 * privately. The back-button slot is wrapped in its own binding. With no variables or observed
 * fields, only the dirty flag changes: invalidateAll sets it and executeBindings clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogOtherDeviceBindingImpl extends DialogOtherDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btn_label maps to slot 4, which the constructor passes as btnLabel.
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.btn_label, 4);
        sViewsWithIds.put(R.id.txt_title0, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * All bits start set, so a pass counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public DialogOtherDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 and 1 for the containers, 2 through 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOtherDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order: slot 4 comes before slot 3. If
        // slot 2 is empty, btnNavBack receives null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , bindings[2] != null ? NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag that inflation put on this container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so later lookups return this instance.
        setRootTag(root);
        // Guarantees one executeBindings pass after construction.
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
            // Returns true until executeBindings has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done in a pass.
            mDirtyFlags = 0;
        }
    }
}
