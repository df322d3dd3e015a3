/*
 * Builds a DialogUpdateSmartCmdBinding from an inflated dialog_update_smart_cmd tree by finding
 * views by id and passing them up as typed fields. A static table gives each of twenty view ids an
 * array index from 1 to 20, index 0 is the root, and mapBindings walks the tree to fill a 21-slot
 * array. The layout has no variables or expressions, so the dirty-flag cycle only marks and then
 * clears pending work: invalidateAll sets a flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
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

public class DialogUpdateSmartCmdBindingImpl extends DialogUpdateSmartCmdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  static {
    // No included layouts, so mapBindings looks only at views in this layout's own tree.
    sIncludes = null;
    // Each entry maps a view id to its slot; for example R.id.btn_cmd_delay maps to 14, and that
    // slot becomes btnCmdDelay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.txt_title0, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.img_device, 4);
    sViewsWithIds.put(R.id.linearLayout4, 5);
    sViewsWithIds.put(R.id.txt_device_title, 6);
    sViewsWithIds.put(R.id.txt_device_desc, 7);
    sViewsWithIds.put(R.id.rv_elms, 8);
    sViewsWithIds.put(R.id.btn_cmd_type, 9);
    sViewsWithIds.put(R.id.img_cmd_type, 10);
    sViewsWithIds.put(R.id.txt_cmd_type_title, 11);
    sViewsWithIds.put(R.id.txt_cmd_type_desc, 12);
    sViewsWithIds.put(R.id.rv_cmd_type, 13);
    sViewsWithIds.put(R.id.btn_cmd_delay, 14);
    sViewsWithIds.put(R.id.img_cmd_delay, 15);
    sViewsWithIds.put(R.id.txt_cmd_delay_title, 16);
    sViewsWithIds.put(R.id.txt_cmd_delay_desc, 17);
    sViewsWithIds.put(R.id.rl_view, 18);
    sViewsWithIds.put(R.id.txt_error, 19);
    sViewsWithIds.put(R.id.btn_confirm, 20);
  }

  public DialogUpdateSmartCmdBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size: the root at 0 plus the highest mapped index, 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DialogUpdateSmartCmdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 tracked fields, then casts each slot to the type its field needs; a view of the
    // wrong class in the layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (rogo.iot.module.resource.ui.widget.NavBackView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root slot is cast to LinearLayout, so the layout's top element must be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag left on the root during inflation, and setRootTag then stores this
    // binding on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs only after all fields are set, so a rebind it requests sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is only one bit of binding work to track, and
        // setting it makes hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same monitor that invalidateAll and executeBindings use for
      // writing, so the check sees their latest value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted, the value is ignored and true is
    // reported.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero tracked observable fields, no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing bindings only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
