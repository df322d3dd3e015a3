/*
 * Concrete binding for dialog_presence_controller: a static table maps view ids to slots in an
 * array that mapBindings fills by walking the view tree from the root. The private constructor
 * then casts each slot to its field type. The layout declares no variables or observed fields, so
 * rebinding reduces to one dirty bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogPresenceControllerBindingImpl extends DialogPresenceControllerBinding {

    /**
     * Null because the layout has no include tags to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; for example R.id.txt_error_upgrade maps to
        // 26, the last of the 27 slots, and the constructor passes that slot in as
        // txtErrorUpgrade.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.fl_upgrade, 2);
        sViewsWithIds.put(R.id.btn_upgrade, 3);
        sViewsWithIds.put(R.id.ll_ota_anim, 4);
        sViewsWithIds.put(R.id.anim_view_ota, 5);
        sViewsWithIds.put(R.id.pi_ota, 6);
        sViewsWithIds.put(R.id.txt_current_ver, 7);
        sViewsWithIds.put(R.id.btn_menu, 8);
        sViewsWithIds.put(R.id.btn_label, 9);
        sViewsWithIds.put(R.id.txt_title0, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.txt_last_active, 12);
        sViewsWithIds.put(R.id.ln_presence_info, 13);
        sViewsWithIds.put(R.id.img_presence_detected, 14);
        sViewsWithIds.put(R.id.txt_presence, 15);
        sViewsWithIds.put(R.id.txt_lux, 16);
        sViewsWithIds.put(R.id.txt_device_control, 17);
        sViewsWithIds.put(R.id.sw_device, 18);
        sViewsWithIds.put(R.id.ln_date, 19);
        sViewsWithIds.put(R.id.txt_date, 20);
        sViewsWithIds.put(R.id.btn_drop_down, 21);
        sViewsWithIds.put(R.id.history_log_parent, 22);
        sViewsWithIds.put(R.id.rv_log, 23);
        sViewsWithIds.put(R.id.ll_empty_log, 24);
        sViewsWithIds.put(R.id.btn_reload, 25);
        sViewsWithIds.put(R.id.txt_error_upgrade, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPresenceControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root ConstraintLayout plus the 26 ids in the table,
        // which fill slots 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogPresenceControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order; the first is
        // slot 5 (animViewOta) and the second is slot 21 (btnDropDown).
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (rogo.iot.module.resource.ui.widget.SwitchView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is absent from the id table, so mapBindings finds the root by its binding tag
        // instead of by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flag is 1, so this returns true until executeBindings resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
