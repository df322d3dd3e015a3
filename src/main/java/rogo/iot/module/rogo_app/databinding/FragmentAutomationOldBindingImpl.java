/*
 * Concrete binding for the old automation layout with no variables, no observed fields and no
 * id-mapped children, so it keeps only the root LinearLayout. The constructor maps the tree into a
 * one-slot array, tags the root with this binding and calls invalidateAll. After that the dirty
 * word, guarded by the instance lock, stays nonzero until executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAutomationOldBindingImpl extends FragmentAutomationOldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings fills only slot 0 with the root, hence the count of 1 below.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAutomationOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentAutomationOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the plain tag mapBindings has already read, before setRootTag records this binding
    // on the root.
    mboundView0.setTag(null);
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
   * Starts as all ones, but the constructor's invalidateAll sets it to 0x1 right after. Any
   * nonzero value makes hasPendingBindings return true.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
