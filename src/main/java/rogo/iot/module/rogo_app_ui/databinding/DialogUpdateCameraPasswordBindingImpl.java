/*
 * Locates the views of dialog_update_camera_password and passes them to
 * DialogUpdateCameraPasswordBinding. A static id-to-slot table drives the array fill. The private
 * constructor casts each slot, and wraps slot 2 in a NavBackButtonBinding. With no variables or
 * observables, the rebind cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogUpdateCameraPasswordBindingImpl extends DialogUpdateCameraPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is used; the nav back layout is found by id and bound in the
        // constructor.
        sIncludes = null;
        // Slots start at 2 because slot 0 is the root ConstraintLayout and slot 1 is a
        // LinearLayout, neither of which has an id entry; 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_label, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.btn_update, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held, with mboundView0, only so its tag can be reset after lookup; the parent class does not
     * expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogUpdateCameraPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root's view tree and fills a 7-slot array, for example the view with
        // R.id.edt_password at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUpdateCameraPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view was found for slot 2, btnNavBack receives null; otherwise it becomes a
        // NavBackButtonBinding of that view. The other arguments follow the parent's order:
        // btnUpdate is bindings[6] and txtTitle is bindings[3].
        super(bindingComponent, root, 0
            , bindings[2] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 and 1 have their tags reset to null once the array is built.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag under the lock shared with executeBindings and
                // hasPendingBindings; the rebind request follows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, flags equal 0x1 after invalidateAll, so this returns true; after
            // executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id is accepted, the value is ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so running the bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
