/*
 * Concrete binding for the location form layout. It finds the root plus nine views with ids
 * through a static id-to-slot table, hands them to the parent, and keeps a single dirty flag for
 * the rebind cycle. No variables or expressions exist, so executeBindings only clears what
 * invalidateAll set.
 */
package rogo.iot.module.rogo_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public class FragmentCreateLocationBindingImpl extends FragmentCreateLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.img_banner, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.txt_location, 4);
    sViewsWithIds.put(R.id.edt_location, 5);
    sViewsWithIds.put(R.id.txt_location_type, 6);
    sViewsWithIds.put(R.id.sp_location_type, 7);
    sViewsWithIds.put(R.id.txt_error, 8);
    sViewsWithIds.put(R.id.btn_create_loc, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCreateLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, scrollView maps to slot 3, so the ScrollView found under root ends up in
    // bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCreateLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must name the same slot that sViewsWithIds gave that view's id; a mismatch fails
    // with a ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ScrollView) bindings[3]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag so setRootTag can tie root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so a first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, because there is just one thing to mark: that a pass is due.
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
      // True for any id, with nothing stored, because the form layout has no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to bind, so the pass just clears the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
