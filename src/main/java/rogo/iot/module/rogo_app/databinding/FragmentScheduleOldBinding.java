/*
 * Binding for the fragment_schedule_old layout with no views that have ids. The class declares no
 * view fields, so only the root from getRoot() is reachable. The static factories use
 * R.layout.fragment_schedule_old; the short forms supply DataBindingUtil's default component to
 * their deprecated twins.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentScheduleOldBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the number of observable slots.
   */
  protected FragmentScheduleOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScheduleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_schedule_old and casts the binding that inflateInternal returns.
    return (FragmentScheduleOldBinding)inflateInternal(inflater, R.layout.fragment_schedule_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must attach getRoot() itself.
    return (FragmentScheduleOldBinding)inflateInternal(inflater, R.layout.fragment_schedule_old, null, false, component);
  }

  @NonNull
  public static FragmentScheduleOldBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_schedule_old tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a fragment_schedule_old tree.
    return (FragmentScheduleOldBinding)bind(component, view, R.layout.fragment_schedule_old);
  }
}
