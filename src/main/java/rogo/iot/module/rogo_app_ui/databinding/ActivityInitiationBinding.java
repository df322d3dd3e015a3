/*
 * Creates or attaches a binding for the activity_initiation layout, which exposes no view fields,
 * only the root through the base class. Each convenience overload fills in DataBindingUtil's
 * default component and delegates. The component-taking forms are the only ones that name the
 * layout id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class ActivityInitiationBinding extends ViewDataBinding {
  /**
   * Takes no views, so a subclass forwards only the component, the root and the local field count.
   */
  protected ActivityInitiationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInitiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call matches the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root ViewGroup only supplies layout params, and the views are
    // not added to it.
    return ViewDataBinding.<ActivityInitiationBinding>inflateInternal(inflater, R.layout.activity_initiation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root in a view hierarchy.
    return ViewDataBinding.<ActivityInitiationBinding>inflateInternal(inflater, R.layout.activity_initiation, null, false, component);
  }

  public static ActivityInitiationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitiationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_initiation layout for this binding to
    // match it.
    return (ActivityInitiationBinding)bind(component, view, R.layout.activity_initiation);
  }
}
