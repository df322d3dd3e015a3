/*
 * Produces the concrete setup-code binding. It maps the inflated tree once into a fourteen-entry
 * array, driven by a static id-to-slot table, and passes the slots to the parent constructor. Slot
 * 0 is the ConstraintLayout root, and slot 1 becomes a nested nav-back binding when present. The
 * layout declares no variables or observed fields. So the only state is a dirty flag, which the
 * constructor marks and requests a rebind for, and which executeBindings clears.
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

public class FragmentCreatePlayboxSetupCodeBindingImpl extends FragmentCreatePlayboxSetupCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow layout order, not the parent's parameter order. For example,
    // btn_create_code is 12 and btn_try_again is 13, yet they are the first and third constructor
    // arguments.
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.img_banner, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.ll_code, 4);
    sViewsWithIds.put(R.id.txt_1, 5);
    sViewsWithIds.put(R.id.txt_2, 6);
    sViewsWithIds.put(R.id.txt_3, 7);
    sViewsWithIds.put(R.id.txt_4, 8);
    sViewsWithIds.put(R.id.txt_5, 9);
    sViewsWithIds.put(R.id.txt_6, 10);
    sViewsWithIds.put(R.id.txt_count_down, 11);
    sViewsWithIds.put(R.id.btn_create_code, 12);
    sViewsWithIds.put(R.id.btn_try_again, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCreatePlayboxSetupCodeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen entries are needed: root index 0 plus thirteen ids numbered 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCreatePlayboxSetupCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks its slot from the table above. For instance, txtTitle, the last argument, is
    // read from bindings[3] because R.id.txt_title maps to 3. If bindings[1] is null, btnNavBack
    // is set to null rather than binding an absent view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (bindings[1] != null) ? NavBackButtonBinding.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag used during mapping, then setRootTag stores this binding on the root so it can
    // be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag used here; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The result is true from construction until executeBindings, because the flag starts at all
      // ones and invalidateAll keeps it at one.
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
    // With a local field count of 0, no field is observed, so there is never a reason to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing only resets the flag to mark the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
