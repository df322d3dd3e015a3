/*
 * Implements the fan code item binding with no variables and no observed fields. The constructor
 * collects the root and two id-mapped children in one pass over the view tree. A dirty-flag word,
 * guarded by the instance lock, tracks whether a rebind is still pending. invalidateAll marks it
 * dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FanCodeItemBindingImpl extends FanCodeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // mapBindings below needs 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_fan_code, 1);
    sViewsWithIds.put(R.id.img_fan_code, 2);
  }

  public FanCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FanCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes btnFanCode, slot 2 becomes imgFanCode and slot 1 becomes
    // txtFanCode, matching the id map above.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Removes the root's plain tag, which mapBindings has already read. setRootTag then records
    // this binding on the root.
    this.btnFanCode.setTag(null);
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

  /**
   * Starts as all ones, but the constructor's invalidateAll immediately sets it to 0x1, so a new
   * binding always reports pending work.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
