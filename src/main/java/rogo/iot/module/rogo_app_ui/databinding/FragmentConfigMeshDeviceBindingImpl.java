/*
 * Fills the mesh-device binding's fields from an inflated tree whose root is a ConstraintLayout.
 * mapBindings walks the tree and puts the root in slot 0 and each view whose id appears in
 * sViewsWithIds in its listed slot. The private constructor then casts the slots into the parent
 * constructor's parameter order. Slot 1 is the exception: it is wrapped in a NavBackButtonBinding
 * instead of being cast. No data expressions are bound, so the dirty flag only records that a pass
 * is pending, and executeBindings clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentConfigMeshDeviceBindingImpl extends FragmentConfigMeshDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no include is registered, which is why the constructor binds slot 1 to
        // NavBackButtonBinding by hand.
        sIncludes = null;
        
        // Assigns slots 1 to 34, one per id. For example, R.id.txt_percent maps to 10, and
        // bindings[10] is later cast to TextView and passed as txtPercent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.layout_scanning, 2);
        sViewsWithIds.put(R.id.anim_view, 3);
        sViewsWithIds.put(R.id.txt_title_1, 4);
        sViewsWithIds.put(R.id.txt_desc_1, 5);
        sViewsWithIds.put(R.id.layout_setup, 6);
        sViewsWithIds.put(R.id.anim_view_setup, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.txt_device_name_setup, 9);
        sViewsWithIds.put(R.id.txt_percent, 10);
        sViewsWithIds.put(R.id.txt_setup_desc, 11);
        sViewsWithIds.put(R.id.layout_prepare, 12);
        sViewsWithIds.put(R.id.anim_view_prepare, 13);
        sViewsWithIds.put(R.id.txt_title_prepare, 14);
        sViewsWithIds.put(R.id.txt_desc_prepare, 15);
        sViewsWithIds.put(R.id.txt_title_preare_2, 16);
        sViewsWithIds.put(R.id.txt_desc_preare_2, 17);
        sViewsWithIds.put(R.id.btn_start, 18);
        sViewsWithIds.put(R.id.layout_setup_info, 19);
        sViewsWithIds.put(R.id.img_device, 20);
        sViewsWithIds.put(R.id.txt_title, 21);
        sViewsWithIds.put(R.id.txt_device_name, 22);
        sViewsWithIds.put(R.id.txt_label, 23);
        sViewsWithIds.put(R.id.edt_label, 24);
        sViewsWithIds.put(R.id.txt_error, 25);
        sViewsWithIds.put(R.id.txt_select_group, 26);
        sViewsWithIds.put(R.id.rv_group, 27);
        sViewsWithIds.put(R.id.btn_add_device, 28);
        sViewsWithIds.put(R.id.ll_btn_success, 29);
        sViewsWithIds.put(R.id.anim_view_success, 30);
        sViewsWithIds.put(R.id.txt_success_title, 31);
        sViewsWithIds.put(R.id.txt_scan_des, 32);
        sViewsWithIds.put(R.id.btn_continue, 33);
        sViewsWithIds.put(R.id.btn_finish, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConfigMeshDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: slot 0 for the root and 34 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentConfigMeshDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot numbers: the first is slot 3
        // (anim_view) and the last is slot 14 (txt_title_prepare). Adding an id therefore means
        // updating this list, the table above and the parent constructor together.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , bindings[1] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root view to this binding for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // Nothing is stored, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
