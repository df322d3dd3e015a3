/*
 * Holds eleven id-mapped views of a row layout under a LinearLayout root and follows the
 * ViewDataBinding rebind cycle without binding any data. The static table gives each view id a
 * slot in the bindings array that mapBindings fills, and the constructor hands those slots to the
 * superclass. The dirty flag only tracks whether a rebind is pending; executeBindings clears it
 * and sets no view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class AcControllerItemBindingImpl extends AcControllerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eleven ids take slots 1 to 11 and mapBindings is asked for 12
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_mode, 1);
        sViewsWithIds.put(R.id.img_icon_mode, 2);
        sViewsWithIds.put(R.id.txt_mode, 3);
        sViewsWithIds.put(R.id.ckb_select_mode, 4);
        sViewsWithIds.put(R.id.ll_select_feature, 5);
        sViewsWithIds.put(R.id.ll_allow_temp, 6);
        sViewsWithIds.put(R.id.ckb_allow_temp, 7);
        sViewsWithIds.put(R.id.txt_temp, 8);
        sViewsWithIds.put(R.id.ll_allow_fan, 9);
        sViewsWithIds.put(R.id.ckb_allow_fan, 10);
        sViewsWithIds.put(R.id.txt_fan, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcControllerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcControllerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot 10, the ckb_allow_fan
        // check box, comes first; each cast must match the type of the view whose id was given
        // that slot above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first rebind request, replacing the all-ones initial flags with 0x1.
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
            // Stays true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored; every id is reported as set.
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
}
