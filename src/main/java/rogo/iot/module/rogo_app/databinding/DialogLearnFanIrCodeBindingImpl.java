/*
 * Fills the fan code dialog's binding with its views and keeps a dirty flag for the rebind cycle.
 * mapBindings walks the root view into a 13-slot array, using the id-to-slot table, and the
 * private constructor casts and forwards those slots to the parent. Because no variables exist,
 * executeBindings only clears the flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogLearnFanIrCodeBindingImpl extends DialogLearnFanIrCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, which is found by tag. The ids therefore fill
        // slots 1 to 12, and that gives the array size of 13.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.txt_title0, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.btn_power, 4);
        sViewsWithIds.put(R.id.btn_off, 5);
        sViewsWithIds.put(R.id.btn_on, 6);
        sViewsWithIds.put(R.id.rv_code, 7);
        sViewsWithIds.put(R.id.linearLayout7, 8);
        sViewsWithIds.put(R.id.txt_warning, 9);
        sViewsWithIds.put(R.id.txt_learn_code_guide, 10);
        sViewsWithIds.put(R.id.btn_learn_or_confirm, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * A value of -1 sets every bit, so a rebind counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogLearnFanIrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogLearnFanIrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor. For example, btn_learn_or_confirm
        // maps to slot 11, which becomes the first view argument, btnLearnOrConfirm. The slot for
        // btn_nav_back is cast to NavBackView, so the view at that id has to be of that type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag marker that was used to locate this root view during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and queues a rebind. The initial -1 already marks the binding dirty, but
        // this call is what schedules the pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and leaves the binding unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags reset here. No view receives a value from this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
