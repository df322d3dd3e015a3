/*
 * Concrete binding for the device row layout. It maps the root and six identified views into a
 * 7-slot array and hands them to the parent, using the root itself as ctlItem instead of a
 * separate root field. It has no expressions, so each binding pass only clears mDirtyFlags. The
 * flag is set and read under the instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class TargetNormalItemBindingImpl extends TargetNormalItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root; for example, R.id.cb_device maps to slot 6, so bindings[6]
    // becomes cbDevice.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_device, 1);
    sViewsWithIds.put(R.id.linearLayout4, 2);
    sViewsWithIds.put(R.id.txt_device_title, 3);
    sViewsWithIds.put(R.id.txt_device_desc, 4);
    sViewsWithIds.put(R.id.indicator_color, 5);
    sViewsWithIds.put(R.id.cb_device, 6);
  }

  /**
   * Starts fully dirty until the constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public TargetNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TargetNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (rogo.iot.module.rogo_app.utils.common_ui.IndicatorColorDynamic) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // ctlItem is the root, so this clears the root view's tag before setRootTag stores this
    // binding there.
    this.ctlItem.setTag(null);
    setRootTag(root);
    // Schedules the first, empty rebind through requestRebind.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is accepted without storing anything, so true is returned regardless of the
      // arguments.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
