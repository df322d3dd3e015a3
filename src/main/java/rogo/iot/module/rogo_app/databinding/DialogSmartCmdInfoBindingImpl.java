/*
 * Fills the fields of DialogSmartCmdInfoBinding by resolving each view of the layout once into an
 * array of 24 slots. It then keeps a single dirty-flag word that records whether a rebind is
 * pending. The class stores no binding variables: setVariable keeps nothing and returns true,
 * onFieldChange always returns false, and executeBindings only clears the flag. The constructor
 * ends with invalidateAll, so a new binding reports pending bindings until the first
 * executeBindings pass. Every read and write of the flag happens under synchronized(this).
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSmartCmdInfoBindingImpl extends DialogSmartCmdInfoBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.btn_confirm maps to
     * 23, so bindings[23] becomes btnConfirm. Slots 0 and 1 are absent because they hold the two
     * LinearLayouts kept in mboundView0 and mboundView1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.txt_title0, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.img_device, 7);
        sViewsWithIds.put(R.id.txt_cmd_desc, 8);
        sViewsWithIds.put(R.id.rv_elms, 9);
        sViewsWithIds.put(R.id.fl_ac_info, 10);
        sViewsWithIds.put(R.id.pb_temp, 11);
        sViewsWithIds.put(R.id.txt_min_temp, 12);
        sViewsWithIds.put(R.id.txt_max_temp, 13);
        sViewsWithIds.put(R.id.btn_decrease, 14);
        sViewsWithIds.put(R.id.btn_increase, 15);
        sViewsWithIds.put(R.id.txt_current_temp, 16);
        sViewsWithIds.put(R.id.sb_speed, 17);
        sViewsWithIds.put(R.id.btn_power, 18);
        sViewsWithIds.put(R.id.btn_fan_speed, 19);
        sViewsWithIds.put(R.id.btn_mode, 20);
        sViewsWithIds.put(R.id.textView3, 21);
        sViewsWithIds.put(R.id.cb_reverse, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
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

    public DialogSmartCmdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot used (23), which gives the array length for slots 0
        // through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type of its slot and the parent's alphabetical parameter
     * order; for example bindings[14] is btn_decrease and is passed second, as btnDecrease.
     */
    private DialogSmartCmdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (rogo.iot.module.resource.ui.widget.CircleArcProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping stops this view from carrying the layout's binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds it instead of
        // creating another.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran and no executeBindings has cleared the flag
            // since.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
