/*
 * Concrete binding for the Zigbee configuration layout. The constructor finds the root and the
 * eleven views that have ids, hands them to the abstract parent, and starts the rebind cycle.
 * Views are located once through a static table that maps ids to array slots. The layout has no
 * variables or expressions, so rebinding only sets and clears a dirty flag: invalidateAll marks
 * the binding dirty and requests a pass, then executeBindings clears the flag, and after that
 * hasPendingBindings reports false.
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

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public class FragmentConfigZigbeeDeviceBindingImpl extends FragmentConfigZigbeeDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_nav_back, 1);
    sViewsWithIds.put(R.id.layout_scanning, 2);
    sViewsWithIds.put(R.id.anim_view, 3);
    sViewsWithIds.put(R.id.txt_scan_title, 4);
    sViewsWithIds.put(R.id.txt_scan_des, 5);
    sViewsWithIds.put(R.id.txt_count_down, 6);
    sViewsWithIds.put(R.id.btn_try_again, 7);
    sViewsWithIds.put(R.id.layout_setup, 8);
    sViewsWithIds.put(R.id.ll_btn_success, 9);
    sViewsWithIds.put(R.id.btn_continue, 10);
    sViewsWithIds.put(R.id.btn_finish, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentConfigZigbeeDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and stores each view whose id is in sViewsWithIds
    // at the mapped index. For example, the anim_view view lands in bindings[3], and the root
    // lands in bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentConfigZigbeeDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type of the matching parent parameter, so these indices must stay
    // in step with sViewsWithIds. The 0 means no observable fields are tracked, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root, so a later bind on the
    // same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
      // Accepts every variable id and stores nothing, since the layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // A pass has nothing to bind, so it only resets the flag that hasPendingBindings checks.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
