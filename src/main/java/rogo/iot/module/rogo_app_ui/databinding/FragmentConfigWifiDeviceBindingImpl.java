/*
 * Binds 32 views of one layout, each found by id, to the constructor of its base binding class in
 * a single pass over the inflated tree. The static id table tells mapBindings which array slot
 * each view goes into. The private constructor then casts the slots in the base class's parameter
 * order and keeps slot 0 as the root ConstraintLayout. No bound expressions exist, so the dirty
 * flag only records that a rebind was asked for: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentConfigWifiDeviceBindingImpl extends FragmentConfigWifiDeviceBinding  {

    /**
     * Null, so mapBindings gets no include table; btn_nav_back is found by id like any other view
     * and wrapped afterwards in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance; after that it is only read.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 32 and leaving 0
        // for the root, so the array passed to mapBindings needs 33 entries. For example,
        // R.id.edt_ssid maps to 16, so the EditText with that id lands in bindings[16].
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConfigWifiDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 33-slot array; an id in the table
        // with no matching view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments to super are positional, so each cast slot must line up with the matching
     * base-class parameter. A slot holding a view of another type throws ClassCastException here.
     */
    private FragmentConfigWifiDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slot 1 is wrapped in its own
        // NavBackButtonBinding, or passed as null when no btn_nav_back view was found.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , bindings[1] != null ? rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding.bind((android.view.View) bindings[1]) : null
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
        // mapBindings puts the root view in slot 0, so this cast needs the layout's top-level
        // element to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, so no leftover string
        // tag stays on the view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Comes last, after every field is set, because it marks the binding dirty and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag to bit 0 under the lock, then requestRebind schedules executeBindings. With no
     * expressions, that rebind only clears the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings and again after each invalidateAll.
     * The read takes the same lock as the two writers, so a call from another thread sees a
     * current value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables: any id and value, null included, is dropped, and the method still
     * reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so a change to an observed field never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views. Clearing the flag is the whole job, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
