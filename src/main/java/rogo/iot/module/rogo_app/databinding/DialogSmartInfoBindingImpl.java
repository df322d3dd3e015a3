/*
 * Fills DialogSmartInfoBinding's fields by resolving the layout's views once into a 39-slot array,
 * and keeps one dirty-flag word recording whether a rebind is pending. The class holds no binding
 * variables: setVariable keeps nothing and returns true, onFieldChange returns false, and
 * executeBindings only clears the flag. The constructor calls invalidateAll last, so
 * hasPendingBindings is true from creation until the first executeBindings pass. All flag access
 * happens under synchronized(this).
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSmartInfoBindingImpl extends DialogSmartInfoBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; for example R.id.sw_enable maps to 4, so
     * bindings[4] is cast to SwitchView and becomes swEnable. The listed slots run from 2 to 38,
     * while 0 and 1 hold the two LinearLayouts kept privately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.txt_disable_time, 3);
        sViewsWithIds.put(R.id.sw_enable, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
        sViewsWithIds.put(R.id.btn_label, 6);
        sViewsWithIds.put(R.id.btn_menu, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.txt_title0, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.txt_title_trigger, 11);
        sViewsWithIds.put(R.id.layout_automation_trigger, 12);
        sViewsWithIds.put(R.id.btn_primary_trigger, 13);
        sViewsWithIds.put(R.id.txt_primary, 14);
        sViewsWithIds.put(R.id.img_primary, 15);
        sViewsWithIds.put(R.id.txt_primary_title, 16);
        sViewsWithIds.put(R.id.txt_primary_desc, 17);
        sViewsWithIds.put(R.id.btn_secondary_trigger, 18);
        sViewsWithIds.put(R.id.txt_secondary, 19);
        sViewsWithIds.put(R.id.img_secondary, 20);
        sViewsWithIds.put(R.id.txt_secondary_title, 21);
        sViewsWithIds.put(R.id.txt_secondary_desc, 22);
        sViewsWithIds.put(R.id.layout_stair_switch, 23);
        sViewsWithIds.put(R.id.btn_owner_dev, 24);
        sViewsWithIds.put(R.id.txt_owner_dev, 25);
        sViewsWithIds.put(R.id.img_owner_dev, 26);
        sViewsWithIds.put(R.id.txt_owner_dev_title, 27);
        sViewsWithIds.put(R.id.txt_owner_dev_desc, 28);
        sViewsWithIds.put(R.id.btn_ext_dev, 29);
        sViewsWithIds.put(R.id.txt_ext_dev, 30);
        sViewsWithIds.put(R.id.img_ext_dev, 31);
        sViewsWithIds.put(R.id.txt_ext_dev_title, 32);
        sViewsWithIds.put(R.id.txt_ext_dev_desc, 33);
        sViewsWithIds.put(R.id.layout_schedule, 34);
        sViewsWithIds.put(R.id.rv_schedule, 35);
        sViewsWithIds.put(R.id.txt_cmd_title, 36);
        sViewsWithIds.put(R.id.rv_cmd, 37);
        sViewsWithIds.put(R.id.btn_confirm, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and this field have no public counterpart in the parent class, so only this
     * class can reach them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSmartInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one past the highest slot used (38), which gives the array length for slots 0
        // through 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match each slot's view type and the parent's alphabetical parameter order; for
     * example bindings[29] is btn_ext_dev and is passed third, as btnExtDev.
     */
    private DialogSmartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (rogo.iot.module.resource.ui.widget.SwitchView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on, so these views no longer carry the layout's
        // binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root, so a later bind on the same view returns it rather than
        // building another.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which clears the flag.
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
        boolean variableSet = true;
            // Returns true for any variableId; the value is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
