/*
 * Concrete binding for fragment_smart_ui that finds each view by a fixed index and keeps one dirty
 * flag. The public constructor calls mapBindings over 12 slots using sViewsWithIds, which maps
 * each view id to an index from 1 to 11, while index 0 holds the root. The private constructor
 * then casts each slot into the parent's fields in constructor order. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings do no view work beyond reporting or
 * clearing the flag.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentSmartUiBindingImpl extends FragmentSmartUiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cdl_container, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_subtitle, 3);
    sViewsWithIds.put(R.id.txt_active_smart, 4);
    sViewsWithIds.put(R.id.btn_automation_filter, 5);
    sViewsWithIds.put(R.id.rv_smarts, 6);
    sViewsWithIds.put(R.id.ll_empty, 7);
    sViewsWithIds.put(R.id.txt_empty_title, 8);
    sViewsWithIds.put(R.id.txt_empty_subtitle, 9);
    sViewsWithIds.put(R.id.btn_add, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until executeBindings runs.
   * invalidateAll then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSmartUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSmartUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes refreshLayout, so the layout's top element must be a
    // SwipeRefreshLayout or this cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag, and setRootTag then stores this binding on root so the binding can be
    // looked up from the root view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind during construction, so executeBindings runs
    // once for the new views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every method reads and writes mDirtyFlags under this instance's lock, so the check in
    // hasPendingBindings sees the last value written.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is pending. After executeBindings the flag is zero
        // until invalidateAll sets it again.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId, so callers are told every variable was accepted even though
    // nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false for every field reports that no observed change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since there are no variables or expressions whose values would need
      // writing to views.
      mDirtyFlags = 0;
    }
  }
}
