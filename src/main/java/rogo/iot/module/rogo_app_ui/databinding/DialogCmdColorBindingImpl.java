/*
 * Builds the concrete color command dialog binding by mapping the inflated views into a
 * fourteen-slot array and passing them to the superclass fields. The static table sets each view's
 * slot, and the private constructor picks slots in the superclass's parameter order. Construction
 * ends with a full invalidation. Because nothing is bound to data, later passes only clear the
 * dirty flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class DialogCmdColorBindingImpl extends DialogCmdColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 13, with slot 0 taken by the root. That is why the constructor asks
        // mapBindings for an array of 14. Adding an ID here means raising that length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_rgb, 1);
        sViewsWithIds.put(R.id.rv_color, 2);
        sViewsWithIds.put(R.id.slider_hue, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.ll_suggest_color, 5);
        sViewsWithIds.put(R.id.btn_red, 6);
        sViewsWithIds.put(R.id.btn_blue, 7);
        sViewsWithIds.put(R.id.btn_purple, 8);
        sViewsWithIds.put(R.id.btn_pink, 9);
        sViewsWithIds.put(R.id.btn_green, 10);
        sViewsWithIds.put(R.id.ll_button, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCmdColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings handles no included sub-layouts and fills only the
        // root and the IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCmdColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from the superclass constructor: btn_blue in slot 7 is passed first, and
        // layout_rgb in slot 1 is the eighth view argument. Each cast, such as RecyclerView for
        // slot 2, throws at construction if the layout's view type changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (rogo.iot.module.resource.ui.widget.SliderColorHue) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the layout mapping reads. setRootTag then stores this
        // binding on the root.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag inside the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
