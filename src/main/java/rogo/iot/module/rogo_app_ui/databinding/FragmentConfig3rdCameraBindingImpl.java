/*
 * Completes the fragment_config_3rd_camera binding by locating each id-tagged view in the inflated
 * tree and passing it, cast to its widget type, to the parent constructor. A static table gives
 * every view id a slot in the array that mapBindings fills, and slot 0 holds the root
 * LinearLayout. No expressions are bound, so the dirty-flag state only records whether a rebind is
 * pending. invalidateAll sets the flag and schedules executeBindings, which clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentConfig3rdCameraBindingImpl extends FragmentConfig3rdCameraBinding {

  /**
   * Null because no included layout here gets its own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps layout view ids to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 through 21, and the root takes slot 0, which gives the 22 passed to
    // mapBindings. Changing a slot here means changing the matching bindings[] cast in the
    // constructor.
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

  /**
   * Root of the tree, taken from slot 0 and kept so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentConfig3rdCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns an Object[22] in which each slot holds the view whose id
    // maps to it, or null if that id was not found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentConfig3rdCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked. Each cast must match the widget
    // type at that slot, or construction throws ClassCastException.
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
    // Clears the root's view tag once the views have been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    // Field initializers run after super() returns, so mDirtyFlags is 0 during super, becomes -1
    // from its declaration, and is set to 1 here. The scheduled rebind later sets it back to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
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
    // Stores nothing and returns true for every id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; no view is touched.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
