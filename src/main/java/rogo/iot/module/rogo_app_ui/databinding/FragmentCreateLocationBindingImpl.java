/*
 * Produces the concrete create-location binding. It maps the inflated tree once into a ten-entry
 * array, using a static id-to-slot table, and passes each slot to the parent constructor. Slot 0
 * is the ConstraintLayout root, and slot 1 is wrapped in a nested nav-back binding instead of
 * being passed as a raw view. With no variables or observed fields, binding reduces to setting a
 * dirty flag in the constructor and clearing it in executeBindings.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public class FragmentCreateLocationBindingImpl extends FragmentCreateLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide the array indices. For example, R.id.btn_create_loc maps to 9, so
    // btnCreateLoc comes from bindings[9].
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
    // Ten entries are needed: the root at index 0 plus nine ids numbered 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCreateLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is the root of the nav-back include. It is wrapped with
    // NavBackButtonBinding.bind only when it was found; otherwise null is passed, which is why the
    // field is marked @Nullable.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (bindings[1] != null) ? NavBackButtonBinding.bind((View) bindings[1]) : null
        , (android.widget.EditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ScrollView) bindings[3]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag left from mapping, then setRootTag stores this binding on the root so it
    // can be retrieved from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag used here and schedules a rebind through requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings resets the flag, since both the initial value and
      // invalidateAll leave it nonzero.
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
    // No observed fields exist (count 0 was given to the parent), so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only marks them as done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
