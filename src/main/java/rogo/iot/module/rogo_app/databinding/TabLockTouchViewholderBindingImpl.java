/*
 * Concrete binding for the lock-touch layout. It finds the layout's views once, passes them to the
 * abstract parent, and then runs a binding cycle with nothing to evaluate. mapBindings fills a
 * 10-slot array: slot 0 holds the root and slots 1 to 9 hold the ids listed in sViewsWithIds.
 * mDirtyFlags records whether a rebind is pending; invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogo.iot.module.rogo_app.R;

public class TabLockTouchViewholderBindingImpl extends TabLockTouchViewholderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives each view id its slot in the bindings array. For example, R.id.btns_time_delay maps to
    // 8, so bindings[8] is cast to ListButtonView and becomes btnsTimeDelay.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_unlock_touch, 1);
    sViewsWithIds.put(R.id.lottie_unlock, 2);
    sViewsWithIds.put(R.id.ll_lock_touch, 3);
    sViewsWithIds.put(R.id.ll_header_lock_touch, 4);
    sViewsWithIds.put(R.id.lottie_lock, 5);
    sViewsWithIds.put(R.id.txt_desc_timer, 6);
    sViewsWithIds.put(R.id.content_timer, 7);
    sViewsWithIds.put(R.id.btns_time_delay, 8);
    sViewsWithIds.put(R.id.rl_view, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor resets the
   * value.
   */
  private long mDirtyFlags = -1L;

  public TabLockTouchViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TabLockTouchViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (rogo.iot.module.resource.ui.widget.ListButtonView) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (com.airbnb.lottie.LottieAnimationView) bindings[2]
      , (rogo.iot.module.resource.ui.widget.RecycleViewPickNumber) bindings[9]
      , (android.widget.TextView) bindings[6]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind gets scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings; it does not run it inline.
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

  /**
   * No variables are held, so both arguments are ignored and true is returned for any id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field can report a change, so a rebind is never
    // requested from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This only clears the flags, so hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
