/*
 * Completes the fragment_config_camera_device binding by finding each id-tagged view in the
 * inflated tree and handing it, cast to its widget type, to the parent constructor. A static table
 * assigns every view id a slot in the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The view in slot 1 is wrapped in its own NavBackButtonBinding instead of being
 * passed as a view. No expressions are bound, so a dirty-flag value only marks whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under
 * the object's lock.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentConfigCameraDeviceBindingImpl extends FragmentConfigCameraDeviceBinding {

  /**
   * Null even though slot 1 holds a nested layout; that layout is bound by an explicit
   * NavBackButtonBinding.bind call in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps layout view ids to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 through 32, and the root takes slot 0, for the 33 passed to mapBindings.
    // Each slot number must agree with the bindings[] index used in the constructor.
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

  /**
   * Root view from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentConfigCameraDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object[33], with each slot holding the view whose id maps to it, or
    // null if none was found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private FragmentConfigCameraDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the root of a nested layout: it is wrapped in a NavBackButtonBinding when present,
    // and null is passed otherwise. Every other slot is cast to its widget type, and a mismatch
    // throws ClassCastException. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[22]
        , (bindings[1] != null) ? NavBackButtonBinding.bind((View) bindings[1]) : null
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
    // Clears the root's tag now that mapping is done.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding later.
    setRootTag(root);
    // mDirtyFlags is initialized to -1 only after super() returns, and this call then sets it to
    // 1. The scheduled executeBindings brings it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it now.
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
    // Keeps nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the pending flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
