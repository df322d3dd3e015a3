/*
 * Concrete binding for fragment_config_camera_device. sViewsWithIds maps 32 view ids to slots 1 to
 * 32, and mapBindings fills a 33-slot array from the root. The private constructor casts each slot
 * and forwards it to the base class. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only binding state, because no variables or observed fields are bound.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentConfigCameraDeviceBindingImpl extends FragmentConfigCameraDeviceBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps an id to a slot. Slot 0 is reserved for the root, so numbering starts at 1. For
        // example, R.id.btn_add_device maps to 32, and bindings[32] is passed first, as
        // btnAddDevice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_nav_back, 1);
        sViewsWithIds.put(R.id.ll_set_up_port, 2);
        sViewsWithIds.put(R.id.txt_setup_title, 3);
        sViewsWithIds.put(R.id.txt_setup_title_0, 4);
        sViewsWithIds.put(R.id.txt_ip_internet_addr, 5);
        sViewsWithIds.put(R.id.txt_ip_addr, 6);
        sViewsWithIds.put(R.id.txt_url, 7);
        sViewsWithIds.put(R.id.edt_internet_path, 8);
        sViewsWithIds.put(R.id.txt_rtsp, 9);
        sViewsWithIds.put(R.id.edt_rtsp_port, 10);
        sViewsWithIds.put(R.id.txt_http, 11);
        sViewsWithIds.put(R.id.edt_http_port, 12);
        sViewsWithIds.put(R.id.btn_start_preview, 13);
        sViewsWithIds.put(R.id.ll_user_name_pwd, 14);
        sViewsWithIds.put(R.id.txt_info_title, 15);
        sViewsWithIds.put(R.id.txt_info_title_0, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.txt_user_name, 18);
        sViewsWithIds.put(R.id.edt_user_name, 19);
        sViewsWithIds.put(R.id.txt_password, 20);
        sViewsWithIds.put(R.id.edt_password, 21);
        sViewsWithIds.put(R.id.btn_continue, 22);
        sViewsWithIds.put(R.id.layout_setup_info, 23);
        sViewsWithIds.put(R.id.img_device, 24);
        sViewsWithIds.put(R.id.txt_title, 25);
        sViewsWithIds.put(R.id.txt_device_name, 26);
        sViewsWithIds.put(R.id.txt_label, 27);
        sViewsWithIds.put(R.id.edt_label, 28);
        sViewsWithIds.put(R.id.txt_error, 29);
        sViewsWithIds.put(R.id.txt_select_group, 30);
        sViewsWithIds.put(R.id.rv_group, 31);
        sViewsWithIds.put(R.id.btn_add_device, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 33 slots are the 32 mapped ids plus the root; adding a view id requires raising this count
     * along with the table.
     */
    public FragmentConfigCameraDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentConfigCameraDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // btnNavBack takes bindings[1] cast only to View, and txtUserName takes bindings[18].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings used on the root. setRootTag then records this
        // binding on the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is deferred, so a call to hasPendingBindings made right after this still
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change callback needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does; no view is written, so the views keep whatever
        // state the fragment code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
