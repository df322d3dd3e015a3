/*
 * Binding type for the dialog_testing layout that exposes no views of its own, only the root that
 * ViewDataBinding keeps and returns from getRoot. The inflate and bind overloads all pass
 * R.layout.dialog_testing to ViewDataBinding, which builds the concrete binding.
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

public abstract class DialogTestingBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so only the component, the root and the count of observed fields
   * reach the parent.
   */
  protected DialogTestingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true.
    return ViewDataBinding.<DialogTestingBinding>inflateInternal(inflater, R.layout.dialog_testing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogTestingBinding>inflateInternal(inflater, R.layout.dialog_testing, null, false, component);
  }

  public static DialogTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding to this type for dialog_testing.
    return (DialogTestingBinding)bind(component, view, R.layout.dialog_testing);
  }
}
