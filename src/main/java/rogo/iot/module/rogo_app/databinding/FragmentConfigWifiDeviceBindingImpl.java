/*
 * Builds the concrete binding for fragment_config_wifi_device. A static table maps each view id to
 * an array slot, mapBindings walks the tree to fill a 33-slot array, and the private constructor
 * casts each slot into the matching field of FragmentConfigWifiDeviceBinding. The layout binds no
 * variables and observes no fields, so the rebind cycle tracks a single dirty flag. invalidateAll
 * sets that flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * it, all under a lock on the binding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class FragmentConfigWifiDeviceBindingImpl extends FragmentConfigWifiDeviceBinding  {

    /**
     * Null because no other bound layout is included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is kept for the root, so the ids use slots 1
     * through 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is the index the private constructor reads. For example, R.id.anim_view
        // goes to slot 8, and bindings[8] becomes the first view argument, animView. Renumbering
        // one side without the other assigns the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.layout_prepare, 2);
        sViewsWithIds.put(R.id.anim_view_prepare, 3);
        sViewsWithIds.put(R.id.txt_title_prepare, 4);
        sViewsWithIds.put(R.id.txt_desc_prepare, 5);
        sViewsWithIds.put(R.id.btn_start, 6);
        sViewsWithIds.put(R.id.layout_scanning, 7);
        sViewsWithIds.put(R.id.anim_view, 8);
        sViewsWithIds.put(R.id.txt_title_1, 9);
        sViewsWithIds.put(R.id.txt_desc_1, 10);
        sViewsWithIds.put(R.id.ll_ssid, 11);
        sViewsWithIds.put(R.id.txt_info_title, 12);
        sViewsWithIds.put(R.id.txt_info_title_0, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.txt_user_name, 15);
        sViewsWithIds.put(R.id.edt_ssid, 16);
        sViewsWithIds.put(R.id.txt_password, 17);
        sViewsWithIds.put(R.id.edt_password, 18);
        sViewsWithIds.put(R.id.txt_error, 19);
        sViewsWithIds.put(R.id.btn_confirm_wifi_info, 20);
        sViewsWithIds.put(R.id.layout_ap_prepare, 21);
        sViewsWithIds.put(R.id.anim_view_ap_prepare, 22);
        sViewsWithIds.put(R.id.txt_title_ap_prepare, 23);
        sViewsWithIds.put(R.id.txt_desc_ap_prepare, 24);
        sViewsWithIds.put(R.id.btn_ap_start, 25);
        sViewsWithIds.put(R.id.layout_setup_info, 26);
        sViewsWithIds.put(R.id.ll_btn_success, 27);
        sViewsWithIds.put(R.id.anim_view_success, 28);
        sViewsWithIds.put(R.id.txt_success_title, 29);
        sViewsWithIds.put(R.id.txt_scan_des, 30);
        sViewsWithIds.put(R.id.btn_add_another, 31);
        sViewsWithIds.put(R.id.btn_finish, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 33 is the array size: the root at slot 0 plus the 32 ids in sViewsWithIds.
     */
    public FragmentConfigWifiDeviceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentConfigWifiDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root ConstraintLayout located by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from root later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it lowers the flag to
        // 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with the other synchronized blocks, so a flag set on one thread is seen
        // by executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are not examined and nothing is stored; true comes back for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notice ever leads to a rebind.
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
