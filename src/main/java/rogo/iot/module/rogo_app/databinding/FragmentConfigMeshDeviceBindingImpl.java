/*
 * Concrete binding for the fragment_config_mesh_device layout. The public constructor walks the
 * inflated tree once, gathers the 34 id-mapped views plus the root into an array, and passes them
 * to the parent constructor by slot. No variables or observable fields are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags and never touch
 * a view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class FragmentConfigMeshDeviceBindingImpl extends FragmentConfigMeshDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids take
     * slots 1 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at start, so hasPendingBindings returns true until the first executeBindings
     * resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfigMeshDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: 34 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentConfigMeshDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched. Arguments follow the
        // parent's parameter order, not slot order: animView takes slot 3 from R.id.anim_view, and
        // the last argument, txtTitlePrepare, takes slot 14.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[1]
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
        // Here the root is a ConstraintLayout, so this cast holds only while the layout's top
        // element keeps that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on that view so
        // later lookups from it return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty again, so hasPendingBindings turns true; requestRebind
                // then schedules executeBindings to clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
