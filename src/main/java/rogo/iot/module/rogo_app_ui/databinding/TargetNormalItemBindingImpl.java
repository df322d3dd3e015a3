/*
 * Concrete binding for target_normal_item. mapBindings fills a seven-slot array from the id table,
 * and the private constructor casts each slot into the inherited fields, with slot 0, the root,
 * going to ctlItem rather than to a private field. There are no variables or observed fields, so
 * construction marks one dirty bit and executeBindings only clears it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class TargetNormalItemBindingImpl extends TargetNormalItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six ids at indices 1 to 6 plus the root at 0 give the array size of 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // For example, txt_device_desc is index 4 and txt_device_title index 3, and the constructor
    // passes bindings[4] before bindings[3] to match the alphabetical parameter order.
    sViewsWithIds.put(R.id.img_device, 1);
    sViewsWithIds.put(R.id.linearLayout4, 2);
    sViewsWithIds.put(R.id.txt_device_title, 3);
    sViewsWithIds.put(R.id.txt_device_desc, 4);
    sViewsWithIds.put(R.id.indicator_color, 5);
    sViewsWithIds.put(R.id.cb_device, 6);
  }

  public TargetNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TargetNormalItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (rogo.iot.module.rogo_app_ui.IndicatorColorDynamic) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // ctlItem is the root, so this clears the root's tag before the binding is recorded on it.
    this.ctlItem.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with bit 0 and schedules the rebind.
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

  /**
   * Returns true for every variableId and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flags, so hasPendingBindings returns false afterward.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
