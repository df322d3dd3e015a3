/*
 * Concrete binding for target_switch_dimmer_item. One scan of the root view fills a 24-slot array,
 * the private constructor passes those slots to the parent's fields, and a dirty flag records
 * whether a rebind is still pending. No variables or expressions exist, so executeBindings only
 * clears the flag.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app_ui.R;

public class TargetSwitchDimmerItemBindingImpl extends TargetSwitchDimmerItemBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 is reserved for the root LinearLayout, so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_switch, 1);
        sViewsWithIds.put(R.id.txt_switch_title, 2);
        sViewsWithIds.put(R.id.txt_switch_desc, 3);
        // Each group takes four consecutive slots, starting at 4 + 4·(n−1). For example, group 3
        // is btn_3 at 12, img_btn_3 at 13, txt_ele_3 at 14 and cb_btn_3 at 15, and group 5 ends at
        // 23.
        sViewsWithIds.put(R.id.btn_1, 4);
        sViewsWithIds.put(R.id.img_btn_1, 5);
        sViewsWithIds.put(R.id.txt_ele_1, 6);
        sViewsWithIds.put(R.id.cb_btn_1, 7);
        sViewsWithIds.put(R.id.btn_2, 8);
        sViewsWithIds.put(R.id.img_btn_2, 9);
        sViewsWithIds.put(R.id.txt_ele_2, 10);
        sViewsWithIds.put(R.id.cb_btn_2, 11);
        sViewsWithIds.put(R.id.btn_3, 12);
        sViewsWithIds.put(R.id.img_btn_3, 13);
        sViewsWithIds.put(R.id.txt_ele_3, 14);
        sViewsWithIds.put(R.id.cb_btn_3, 15);
        sViewsWithIds.put(R.id.btn_4, 16);
        sViewsWithIds.put(R.id.img_btn_4, 17);
        sViewsWithIds.put(R.id.txt_ele_4, 18);
        sViewsWithIds.put(R.id.cb_btn_4, 19);
        sViewsWithIds.put(R.id.btn_5, 20);
        sViewsWithIds.put(R.id.img_btn_5, 21);
        sViewsWithIds.put(R.id.txt_ele_5, 22);
        sViewsWithIds.put(R.id.cb_btn_5, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TargetSwitchDimmerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 ids from sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TargetSwitchDimmerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Each cast matches a parent parameter position,
        // for example bindings[16] (btn_4) becomes btn4 and bindings[19] (cb_btn_4) becomes
        // cbBtn4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout from slot 0. The parent class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-ones starting value, then requests a rebind
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which holds between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass: it resets the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
