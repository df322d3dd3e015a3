/*
 * Concrete binding for target_switch_2_item. It locates the views once, passes them to the parent
 * constructor, and keeps a single dirty bit, since no variables or expressions are bound.
 * invalidateAll sets that bit and requests a rebind. executeBindings only clears it, so
 * hasPendingBindings returns true from construction until the first rebind runs.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class TargetSwitch2ItemBindingImpl extends TargetSwitch2ItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each view id to its slot in the bindings array. Each slot number must match the index
     * the private constructor reads; for example, R.id.btn_2 is slot 9 and becomes the btn2
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_switch_title, 2);
        sViewsWithIds.put(R.id.txt_switch_desc, 3);
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.img_btn_1, 5);
        sViewsWithIds.put(R.id.txt_ele_1, 6);
        sViewsWithIds.put(R.id.cb_btn_1, 7);
        sViewsWithIds.put(R.id.txt_cmd_type_name_1, 8);
        sViewsWithIds.put(R.id.btn_2, 9);
        sViewsWithIds.put(R.id.img_btn_2, 10);
        sViewsWithIds.put(R.id.txt_ele_2, 11);
        sViewsWithIds.put(R.id.cb_btn_2, 12);
        sViewsWithIds.put(R.id.txt_cmd_type_name_2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitch2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at 0 plus the 13 ids above. The largest slot in the table
        // must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TargetSwitch2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which fits onFieldChange returning false. The
        // casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones starting value of the
                // field.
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

    /**
     * No variables exist, so nothing is stored and every call reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a rebind only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
