/*
 * Gives typed access to the four views of the ota_wile_testing layout: a button and three text
 * views. The inflate and bind overloads all pass this layout's id to ViewDataBinding, which
 * produces the concrete subclass that fills the fields. Overloads without a component use
 * DataBindingUtil's default one. The root view has no field of its own and is reached through
 * getRoot.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OtaWileTestingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendLearn;

  @NonNull
  public final TextView txtMac;

  @NonNull
  public final TextView txtOtaStatus;

  @NonNull
  public final TextView txtProvisionStatus;

  /**
   * Called by the subclass with views the library has already found; the order of parameters
   * decides which view lands in which field.
   */
  protected OtaWileTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendLearn, TextView txtMac, TextView txtOtaStatus, TextView txtProvisionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendLearn = btnSendLearn;
    this.txtMac = txtMac;
    this.txtOtaStatus = txtOtaStatus;
    this.txtProvisionStatus = txtProvisionStatus;
  }

  @NonNull
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the explicit-component path inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ota_wile_testing under root and attaches it only if attachToRoot is true; with a
    // null root no parent layout params are applied.
    return ViewDataBinding.<OtaWileTestingBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.ota_wile_testing, root, attachToRoot, component);
  }

  @NonNull
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<OtaWileTestingBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.ota_wile_testing, null, false, component);
  }

  public static OtaWileTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaWileTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against ota_wile_testing and casts the library's
    // result to this type.
    return (OtaWileTestingBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.ota_wile_testing);
  }
}
