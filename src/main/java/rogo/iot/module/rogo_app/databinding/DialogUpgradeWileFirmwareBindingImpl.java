/*
 * Builds a DialogUpgradeWileFirmwareBinding by looking up the views of an inflated
 * dialog_upgrade_wile_firmware tree by id and passing them to the base constructor. A static table
 * assigns slots 1 to 8, slot 0 holds the ConstraintLayout root, and mapBindings fills a 9-slot
 * array. Because the layout has no variables, the dirty-flag methods only mark and clear one
 * pending bit.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class DialogUpgradeWileFirmwareBindingImpl extends DialogUpgradeWileFirmwareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // For example, R.id.btn_cancel maps to slot 5, and that slot becomes the btnCancel field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.lottieAnimationView, 2);
    sViewsWithIds.put(R.id.ll_btn, 3);
    sViewsWithIds.put(R.id.btn_upgrade, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.ll_upgrade_progress, 6);
    sViewsWithIds.put(R.id.txt_upgrade_mess, 7);
    sViewsWithIds.put(R.id.upgrade_progress_bar, 8);
  }

  public DialogUpgradeWileFirmwareBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus indices 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogUpgradeWileFirmwareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero tracked fields; each slot is cast to its field type, and a mismatch in the layout
    // throws here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
        );
    // The top element of the layout must be a ConstraintLayout, or this cast fails.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the inflation tag from the root, and setRootTag records this binding on the root so
    // it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that any rebind it requests happens only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single pending bit, which is cleared again by executeBindings after
        // requestRebind.
        mDirtyFlags = 0x1L;
    }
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
    // No variables exist, so every id is reported as set and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only binding work is clearing the pending bit.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
