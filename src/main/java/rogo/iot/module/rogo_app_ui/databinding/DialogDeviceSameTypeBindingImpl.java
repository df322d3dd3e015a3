/*
 * Builds the concrete binding for dialog_device_same_type. The constructor walks the inflated tree
 * once with mapBindings, hands the found views to the parent by slot index, then marks the root
 * with this binding. The layout declares no variables, so the rebind cycle only sets and clears a
 * dirty flag and never writes to a view.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.CmdDeviceSelectionView;
import rogo.iot.module.rogo_app_ui.R;

public class DialogDeviceSameTypeBindingImpl extends DialogDeviceSameTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Numbering starts at 1 because
    // slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title1, 1);
    sViewsWithIds.put(R.id.sp_group, 2);
    sViewsWithIds.put(R.id.btn_clear, 3);
    sViewsWithIds.put(R.id.cmd_dev_view, 4);
    sViewsWithIds.put(R.id.ll_button, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogDeviceSameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 8 covers the root slot plus the seven id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogDeviceSameTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is watched. Slots follow the id map:
    // R.id.btn_cancel maps to 6, so bindings[6] becomes btnCancel.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (CmdDeviceSelectionView) bindings[4]
        , (LinearLayout) bindings[5]
        , (Spinner) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings read on the root. setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means work is pending. 1 is the only flag because there are no
        // variables.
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
    // Reports success for every variable id but stores nothing, so setting a variable never
    // changes a view.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the entire rebind; afterwards hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
