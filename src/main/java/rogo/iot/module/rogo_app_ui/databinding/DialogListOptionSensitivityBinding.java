/*
 * Gives typed access to the six views of the sensitivity option dialog, built from
 * R.layout.dialog_list_option_sensitivity. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with that
 * layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * subclass maps the inflated views and passes them to the protected constructor, which keeps them
 * in public final fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogListOptionSensitivityBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView highSensitivity;

  @NonNull
  public final TextView lowSensitivity;

  @NonNull
  public final TextView mediumSensitivity;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters follow the fields' name order. Five of the six are TextViews, so a subclass passing
   * two of them swapped would still compile and would bind the wrong view.
   */
  protected DialogListOptionSensitivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack,
      TextView highSensitivity,
      TextView lowSensitivity,
      TextView mediumSensitivity,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.highSensitivity = highSensitivity;
    this.lowSensitivity = lowSensitivity;
    this.mediumSensitivity = mediumSensitivity;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static DialogListOptionSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and forwards it unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogListOptionSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListOptionSensitivityBinding>inflateInternal(inflater, R.layout.dialog_list_option_sensitivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogListOptionSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListOptionSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListOptionSensitivityBinding>inflateInternal(inflater, R.layout.dialog_list_option_sensitivity, null, false, component);
  }

  /**
   * Binds a tree already inflated from dialog_list_option_sensitivity, because the lookup is keyed
   * by that layout id.
   */
  public static DialogListOptionSensitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListOptionSensitivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListOptionSensitivityBinding)bind(component, view, R.layout.dialog_list_option_sensitivity);
  }
}
