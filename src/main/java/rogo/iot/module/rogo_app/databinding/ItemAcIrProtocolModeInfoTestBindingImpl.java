/*
 * Finds the three views of item_ac_ir_protocol_mode_info_test once through mapBindings and passes
 * them to the parent's fields. A dirty flag records whether a rebind pass is pending, but no
 * variables are tracked and executeBindings changes no view.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class ItemAcIrProtocolModeInfoTestBindingImpl extends ItemAcIrProtocolModeInfoTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots: img_mode goes to slot 1 and txt_mode_name to slot 2. Slot 0 is
   * the root, which makes the three slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_mode, 1);
    sViewsWithIds.put(R.id.txt_mode_name, 2);
  }

  /**
   * The initial value -1 is non-zero, so a pending rebind is reported until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1;
  public ItemAcIrProtocolModeInfoTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAcIrProtocolModeInfoTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is the image, bindings[0] the root LinearLayout and bindings[2] the text,
    // matching the slot map above; a change to either must be mirrored in the other.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the tag on the root view before setRootTag attaches this binding to it.
    this.llMode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
