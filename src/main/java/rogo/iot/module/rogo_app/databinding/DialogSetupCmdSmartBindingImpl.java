/*
 * Fills the dialog_setup_cmd_smart handles by walking the inflated tree once and putting each view
 * in a fixed array slot, with the root LinearLayout in slot 0. No variable is stored and no field
 * is observed, so rebinding only moves a dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogSetupCmdSmartBindingImpl extends DialogSetupCmdSmartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot. For example, R.id.cb_apply_all goes to slot 12, which the
   * constructor casts to CheckBox and passes on as cbApplyAll. The root needs no entry because it
   * always takes slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_label, 3);
    sViewsWithIds.put(R.id.targetPicker, 4);
    sViewsWithIds.put(R.id.showControl, 5);
    sViewsWithIds.put(R.id.img_action, 6);
    sViewsWithIds.put(R.id.txt_label_action, 7);
    sViewsWithIds.put(R.id.txt_label_action_desc, 8);
    sViewsWithIds.put(R.id.rcv_list_cmd, 9);
    sViewsWithIds.put(R.id.btn_hide_detail, 10);
    sViewsWithIds.put(R.id.ll_check_same_dev, 11);
    sViewsWithIds.put(R.id.cb_apply_all, 12);
    sViewsWithIds.put(R.id.btn_continue, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogSetupCmdSmartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: the root in slot 0 plus the 13 ids above. Adding an id therefore needs
    // both a table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogSetupCmdSmartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
        , (android.widget.CheckBox) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (rogo.iot.module.resource.ui.widget.TargetElementPicker) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away. This also replaces the all-ones start value of
    // mDirtyFlags with 0x1 before any caller can read it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is written under the lock first, so a rebind that runs after this call sees the
    // binding as dirty.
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
    // Reports every variable as set but stores none, so no id changes what executeBindings does.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given zero local fields, so no observed field change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset and no view is written. After this, hasPendingBindings returns
        // false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
