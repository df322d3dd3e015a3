/*
 * Concrete binding for the list layout. It locates the root and eight views with ids, passes them
 * to the abstract parent, and runs a rebind cycle that only tracks a dirty flag, because the
 * layout has no variables or expressions. invalidateAll sets the flag and requests a pass, and
 * executeBindings clears it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rogo.iot.module.rogo_app.R;

public class FragmentControlGroupBindingImpl extends FragmentControlGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_subtitle, 2);
    sViewsWithIds.put(R.id.sw_refresh, 3);
    sViewsWithIds.put(R.id.rv_func_group, 4);
    sViewsWithIds.put(R.id.layout_empty, 5);
    sViewsWithIds.put(R.id.txt_empty_title, 6);
    sViewsWithIds.put(R.id.txt_empty_subtitle, 7);
    sViewsWithIds.put(R.id.btn_add_group, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentControlGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with id rv_func_group is stored in bindings[4] and later cast to
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentControlGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent parameter order, not slot order, so each index here must match
    // the slot given to that id in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's tag so that setRootTag can mark root as owned by this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty so a first pass is scheduled.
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
      // Returns true for any id but keeps no value, since there are no variables to hold.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With a local field count of 0, no observable fields exist, so no change can need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
