/*
 * Concrete binding for the timer layout. It locates the root and five identified views in a single
 * pass and stores them through the parent constructor. It binds no variables, so a rebind only
 * resets mDirtyFlags. Changes to the dirty state happen while holding the instance lock, so
 * hasPendingBindings sees a consistent value.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class TabTimerViewholderBindingImpl extends TabTimerViewholderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.header maps to slot 1, so bindings[1] becomes the header TextView, while
    // slot 0 is kept for the root layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.btns_time_delay, 3);
    sViewsWithIds.put(R.id.rl_view, 4);
    sViewsWithIds.put(R.id.txt_desc_time, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * All bits are set at first; the constructor's invalidateAll then narrows this to a single flag.
   */
  private long mDirtyFlags = -1L;

  public TabTimerViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabTimerViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (rogo.iot.module.resource.ui.widget.ListButtonView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // Ensures a first rebind is scheduled, which leaves hasPendingBindings true until it runs.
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
    // Both arguments are ignored; the call reports true whatever id is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; clearing the flags alone marks the pass as done.
      mDirtyFlags = 0;
    }
  }
}
