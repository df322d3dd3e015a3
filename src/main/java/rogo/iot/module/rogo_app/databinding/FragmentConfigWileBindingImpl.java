/*
 * Builds the concrete binding for fragment_config_wile. A static id-to-slot table drives
 * mapBindings, which fills a 26-slot array from the view tree. The private constructor then casts
 * each slot into the matching field of FragmentConfigWileBinding. No variables or observed fields
 * exist, so the rebind cycle is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under a lock on the binding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class FragmentConfigWileBindingImpl extends FragmentConfigWileBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so the 25 ids here take slots 1 through 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers must agree with the constructor's indices. For example, R.id.anim_view_scanning
        // goes to slot 3, and bindings[3] becomes the second view argument, animViewScanning.
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.layout_scanning, 2);
        sViewsWithIds.put(R.id.anim_view_scanning, 3);
        sViewsWithIds.put(R.id.txt_title_1, 4);
        sViewsWithIds.put(R.id.txt_desc_1, 5);
        sViewsWithIds.put(R.id.layout_prepare, 6);
        sViewsWithIds.put(R.id.anim_view_prepare, 7);
        sViewsWithIds.put(R.id.txt_title_prepare, 8);
        sViewsWithIds.put(R.id.txt_desc_prepare, 9);
        sViewsWithIds.put(R.id.txt_title_preare_2, 10);
        sViewsWithIds.put(R.id.txt_desc_preare_2, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
        sViewsWithIds.put(R.id.layout_setup_info, 13);
        sViewsWithIds.put(R.id.layout_setup, 14);
        sViewsWithIds.put(R.id.anim_view_setup, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.txt_device_name_setup, 17);
        sViewsWithIds.put(R.id.txt_percent, 18);
        sViewsWithIds.put(R.id.txt_setup_desc, 19);
        sViewsWithIds.put(R.id.ll_btn_success, 20);
        sViewsWithIds.put(R.id.anim_view_success, 21);
        sViewsWithIds.put(R.id.txt_success_title, 22);
        sViewsWithIds.put(R.id.txt_scan_des, 23);
        sViewsWithIds.put(R.id.btn_continue, 24);
        sViewsWithIds.put(R.id.btn_finish, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 26 covers the root at slot 0 plus the 25 mapped ids.
     */
    public FragmentConfigWileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentConfigWileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing is observed; the argument order follows the
        // base constructor, not slot numbers.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag mapBindings has already read, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The arguments are ignored and nothing is stored; true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice triggers a rebind.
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
