/*
 * Base binding for R.layout.fragment_automation_old that exposes no child views, only the root
 * through ViewDataBinding. Its static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap an already inflated tree. The forms
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones.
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

public abstract class FragmentAutomationOldBinding extends ViewDataBinding {
  /**
   * Takes only the root and the local field count, because no child views of this layout are
   * mapped to fields.
   */
  protected FragmentAutomationOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAutomationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters; with true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomationOldBinding>inflateInternal(inflater, R.layout.fragment_automation_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomationOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutomationOldBinding>inflateInternal(inflater, R.layout.fragment_automation_old, null, false, component);
  }

  /**
   * Needs the root view of a tree inflated from R.layout.fragment_automation_old.
   */
  public static FragmentAutomationOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomationOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutomationOldBinding)bind(component, view, R.layout.fragment_automation_old);
  }
}
