/*
 * Fills the open/close item's view fields and runs the rebind cycle for it. Eleven ids take slots
 * 1 to 11. mapBindings walks the inflated tree into a twelve-slot array with the root at slot 0,
 * and the private constructor passes the slots on in the parent's parameter order. No variables or
 * expressions exist, so the dirty-flag methods only schedule and clear an empty pass.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class CmdTypeOpenCloseItemBindingImpl extends CmdTypeOpenCloseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each button id is followed by its label's id. For example, btn_open takes 10 and
        // txt_open takes 11, the highest slot, which is why 12 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_open_close, 1);
        sViewsWithIds.put(R.id.img_open_close, 2);
        sViewsWithIds.put(R.id.txt_open_close_title, 3);
        sViewsWithIds.put(R.id.txt_open_close_description, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.txt_close, 7);
        sViewsWithIds.put(R.id.btn_stop, 8);
        sViewsWithIds.put(R.id.txt_stop, 9);
        sViewsWithIds.put(R.id.btn_open, 10);
        sViewsWithIds.put(R.id.txt_open, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmdTypeOpenCloseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CmdTypeOpenCloseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], btn_close, comes first and bindings[10], btn_open, comes second, following
        // the parent's alphabetical parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before this binding is recorded on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass and schedules executeBindings for later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the same lock as the writers, so the answer reflects the latest invalidateAll
            // or executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
