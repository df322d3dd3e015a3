/*
 * Concrete binding for fragment_config_3rd_camera. A static table maps each view id to a slot.
 * mapBindings fills a 22-slot array from the inflated tree, and the constructor passes those slots
 * to the base-class fields. Nothing is bound from variables or observed fields, so the dirty flag
 * only records whether a rebind is pending: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentConfig3rdCameraBindingImpl extends FragmentConfig3rdCameraBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a resource id to a slot index. Slot 0 holds the root view, which has no entry here,
        // so the indexes start at 1. For example, R.id.anim_view_success maps to 18, and
        // bindings[18] becomes animViewSuccess.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.ll_prepare, 2);
        sViewsWithIds.put(R.id.btn_scan_qr_code, 3);
        sViewsWithIds.put(R.id.btn_serial_num, 4);
        sViewsWithIds.put(R.id.layout_category, 5);
        sViewsWithIds.put(R.id.rv_category, 6);
        sViewsWithIds.put(R.id.ll_camera_info, 7);
        sViewsWithIds.put(R.id.txt_info_title, 8);
        sViewsWithIds.put(R.id.txt_info_title_0, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.txt_serial_number, 11);
        sViewsWithIds.put(R.id.edt_validate_code, 12);
        sViewsWithIds.put(R.id.edt_password, 13);
        sViewsWithIds.put(R.id.txt_error_cam_info, 14);
        sViewsWithIds.put(R.id.btn_start_setup, 15);
        sViewsWithIds.put(R.id.ll_setup_dev_info, 16);
        sViewsWithIds.put(R.id.ll_btn_success, 17);
        sViewsWithIds.put(R.id.anim_view_success, 18);
        sViewsWithIds.put(R.id.txt_success_title, 19);
        sViewsWithIds.put(R.id.btn_add_another, 20);
        sViewsWithIds.put(R.id.btn_finish, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count of 22 is the 21 ids above plus the root in slot 0. It must grow with the
     * table, or mapBindings has no slot for a new index.
     */
    public FragmentConfig3rdCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's widget type, so a layout change that alters a widget's type
     * throws ClassCastException here.
     */
    private FragmentConfig3rdCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings treats the flags as a whole and
                // clears them together.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings returns true until then.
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
        // Accepts any id and value, stores nothing and returns true on every call; the class has
        // no variable fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there is nothing to write into the views.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
