/*
 * Concrete binding for touch_lock_setting_item that finds the layout's views once, hands them to
 * the parent's final fields and keeps a dirty-flag word for rebinding. A static table maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 as the root, and the private
 * constructor reads those slots by index. The layout binds no variables or expressions, so
 * invalidation only sets a flag and a bind pass only clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public class TouchLockSettingItemBindingImpl extends TouchLockSettingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the indexes the constructor casts; for example btn_15s goes to slot 6
   * and is passed as the first view argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_root, 1);
    sViewsWithIds.put(R.id.img_setting, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_desc, 4);
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.btn_15s, 6);
    sViewsWithIds.put(R.id.btn_30s, 7);
    sViewsWithIds.put(R.id.btn_custom_time, 8);
    sViewsWithIds.put(R.id.rl_view, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TouchLockSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count: the root at 0 plus the nine views with ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TouchLockSettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecycleViewPickNumber) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout, kept here because the parent class has no field for it; its
    // tag is cleared once mapping is done.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; the constructor's call replaces the all-ones
        // starting value with 1.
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
    // Accepts any id and value without storing them and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed up is 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to write to the views, a bind pass only marks the binding clean, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
