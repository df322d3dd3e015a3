/*
 * Concrete binding for target_switch_6_item. The public constructor scans the root once for all
 * id-bearing views, and the private constructor hands them to the parent's fields by slot number.
 * A single dirty flag then tracks whether a rebind is pending. No variables or expressions are
 * bound, so a binding pass only clears that flag, and hasPendingBindings turns false once
 * executeBindings has run after invalidateAll.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app_ui.R;

public class TargetSwitch6ItemBindingImpl extends TargetSwitch6ItemBinding {

    /**
     * No included layouts, so mapBindings resolves nothing through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0
     * holds the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_switch_title, 2);
        sViewsWithIds.put(R.id.txt_switch_desc, 3);
        // Each group takes five consecutive slots, starting at 4 + 5·(n−1). For example, group 2
        // starts at 9 with btn_2, followed by img_btn_2 at 10, txt_ele_2 at 11,
        // txt_cmd_type_name_2 at 12 and cb_btn_2 at 13.
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.img_btn_1, 5);
        sViewsWithIds.put(R.id.txt_ele_1, 6);
        sViewsWithIds.put(R.id.txt_cmd_type_name_1, 7);
        sViewsWithIds.put(R.id.cb_btn_1, 8);
        sViewsWithIds.put(R.id.btn_2, 9);
        sViewsWithIds.put(R.id.img_btn_2, 10);
        sViewsWithIds.put(R.id.txt_ele_2, 11);
        sViewsWithIds.put(R.id.txt_cmd_type_name_2, 12);
        sViewsWithIds.put(R.id.cb_btn_2, 13);
        sViewsWithIds.put(R.id.btn_3, 14);
        sViewsWithIds.put(R.id.img_btn_3, 15);
        sViewsWithIds.put(R.id.txt_ele_3, 16);
        sViewsWithIds.put(R.id.txt_cmd_type_name_3, 17);
        sViewsWithIds.put(R.id.cb_btn_3, 18);
        sViewsWithIds.put(R.id.btn_4, 19);
        sViewsWithIds.put(R.id.img_btn_4, 20);
        sViewsWithIds.put(R.id.txt_ele_4, 21);
        sViewsWithIds.put(R.id.txt_cmd_type_name_4, 22);
        sViewsWithIds.put(R.id.cb_btn_4, 23);
        sViewsWithIds.put(R.id.btn_5, 24);
        sViewsWithIds.put(R.id.img_btn_5, 25);
        sViewsWithIds.put(R.id.txt_ele_5, 26);
        sViewsWithIds.put(R.id.txt_cmd_type_name_5, 27);
        sViewsWithIds.put(R.id.cb_btn_5, 28);
        sViewsWithIds.put(R.id.btn_6, 29);
        sViewsWithIds.put(R.id.img_btn_6, 30);
        sViewsWithIds.put(R.id.txt_ele_6, 31);
        sViewsWithIds.put(R.id.txt_cmd_type_name_6, 32);
        sViewsWithIds.put(R.id.cb_btn_6, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitch6ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: slots 1 to 33 come from sViewsWithIds, and slot 0 is the root,
        // so 33 + 1 = 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TargetSwitch6ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast reads the slot that matches its
        // parameter position, for example bindings[9] (btn_2) becomes btn2 and bindings[1]
        // (img_switch) becomes imgSwitch. A wrong index would put the wrong view in a field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0, kept here because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // Schedules a first rebind after construction, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with 0x1, the only flag bit
                // this class uses, while holding the lock that executeBindings and
                // hasPendingBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Reading under the same lock keeps this check in
            // step with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted, nothing is stored and the
        // result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no expressions to
            // write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
