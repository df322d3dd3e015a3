/*
 * Holds the views of the tab_lock_touch_viewholder layout as typed final fields and offers static
 * factories that create or attach the binding. Each inflate variant picks a data binding component
 * and hands the layout id to ViewDataBinding.inflateInternal, which builds the view tree together
 * with its concrete binding. The bind variants instead wrap a view that was already inflated from
 * this layout. The fields are set once, by the constructor, and cannot be reassigned.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.resource.ui.widget.ListButtonView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class TabLockTouchViewholderBinding extends ViewDataBinding {
  @NonNull
  public final ListButtonView btnsTimeDelay;

  @NonNull
  public final LinearLayout contentTimer;

  @NonNull
  public final LinearLayout llHeaderLockTouch;

  @NonNull
  public final LinearLayout llLockTouch;

  @NonNull
  public final LinearLayout llUnlockTouch;

  @NonNull
  public final LottieAnimationView lottieLock;

  @NonNull
  public final LottieAnimationView lottieUnlock;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtDescTimer;

  /**
   * Called by the concrete binding once it has located every view. The views arrive in field-name
   * order, not in layout order, and are stored as given; _localFieldCount is the number of
   * observable fields the binding will watch.
   */
  protected TabLockTouchViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListButtonView btnsTimeDelay, LinearLayout contentTimer, LinearLayout llHeaderLockTouch,
      LinearLayout llLockTouch, LinearLayout llUnlockTouch, LottieAnimationView lottieLock,
      LottieAnimationView lottieUnlock, RecycleViewPickNumber rlView, TextView txtDescTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsTimeDelay = btnsTimeDelay;
    this.contentTimer = contentTimer;
    this.llHeaderLockTouch = llHeaderLockTouch;
    this.llLockTouch = llLockTouch;
    this.llUnlockTouch = llUnlockTouch;
    this.lottieLock = lottieLock;
    this.lottieUnlock = lottieUnlock;
    this.rlView = rlView;
    this.txtDescTimer = txtDescTimer;
  }

  @NonNull
  public static TabLockTouchViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLockTouchViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the explicit type argument makes the inflateInternal result come back
    // typed as this binding.
    return ViewDataBinding.<TabLockTouchViewholderBinding>inflateInternal(inflater, R.layout.tab_lock_touch_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static TabLockTouchViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLockTouchViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<TabLockTouchViewholderBinding>inflateInternal(inflater, R.layout.tab_lock_touch_viewholder, null, false, component);
  }

  public static TabLockTouchViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLockTouchViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tab_lock_touch_viewholder layout, because the cast
    // depends on the library returning the binding created for that layout id.
    return (TabLockTouchViewholderBinding)bind(component, view, R.layout.tab_lock_touch_viewholder);
  }
}
