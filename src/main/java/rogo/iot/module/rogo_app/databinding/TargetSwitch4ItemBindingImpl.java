/*
 * Connects the views of the four-button switch item layout to the public fields of its parent
 * binding, then runs a binding pass that does nothing. The constructor calls mapBindings, which
 * walks the inflated tree and fills a 24-slot array using the id table from the static block. It
 * then passes those views to the superclass. With no variables and no observed fields, the dirty
 * flag only records whether the first pass is still pending, and executeBindings only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class TargetSwitch4ItemBindingImpl extends TargetSwitch4ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, which
        // has no entry here, so the slots run from 0 to 23. The 24 passed to mapBindings must stay
        // one above the largest slot.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.btn_3, 14);
        sViewsWithIds.put(R.id.img_btn_3, 15);
        sViewsWithIds.put(R.id.txt_ele_3, 16);
        sViewsWithIds.put(R.id.cb_btn_3, 17);
        sViewsWithIds.put(R.id.txt_cmd_type_name_3, 18);
        sViewsWithIds.put(R.id.btn_4, 19);
        sViewsWithIds.put(R.id.img_btn_4, 20);
        sViewsWithIds.put(R.id.txt_ele_4, 21);
        sViewsWithIds.put(R.id.cb_btn_4, 22);
        sViewsWithIds.put(R.id.txt_cmd_type_name_4, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitch4ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TargetSwitch4ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btn1 comes from
        // slot 4 and imgSwitch from slot 1. Several arguments share a type, so a swapped slot
        // still compiles and binds the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped. Then setRootTag records this binding on
        // the root view, so later binding lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set every bit of the dirty flag. This call narrows it to
        // the single pending bit and schedules the first pass.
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
            // A non-zero flag means a pass is still pending, for example right after construction
            // or after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value is ignored and true is returned.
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
            // There are no expressions to evaluate, so a pass only resets the flag. After that,
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
