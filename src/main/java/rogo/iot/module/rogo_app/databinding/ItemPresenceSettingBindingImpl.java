/*
 * Concrete binding for item_presence_setting that finds its six id-tagged views in one pass of
 * mapBindings. It then hands them to ItemPresenceSettingBinding. The root LinearLayout has no
 * field in the base class, so it is kept here. The layout has no variables, so the dirty flag is
 * the only state. invalidateAll sets that flag and executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class ItemPresenceSettingBindingImpl extends ItemPresenceSettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id gets a fixed slot from 1 to 6. Slot 0 is reserved for the root view, so the ids
    // start at 1.
    sViewsWithIds.put(R.id.cb_zone, 1);
    sViewsWithIds.put(R.id.txt_zone, 2);
    sViewsWithIds.put(R.id.rg_level, 3);
    sViewsWithIds.put(R.id.rb_low, 4);
    sViewsWithIds.put(R.id.rb_medium, 5);
    sViewsWithIds.put(R.id.rb_high, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemPresenceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 is the root in slot 0 plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPresenceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor expects rbHigh, rbLow, rbMedium in that order, so slots 6, 4 and 5 are
    // passed out of numeric order. Reordering them would put the wrong radio button behind each
    // field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Kept as mboundView0 so its tag can be cleared. The base class exposes no field for the root
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass right after the views are wired
    // up.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone stands for "everything", because no variables exist to track separately.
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
    // Reports success for any id while storing nothing, because the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the whole binding pass. Afterwards hasPendingBindings
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
