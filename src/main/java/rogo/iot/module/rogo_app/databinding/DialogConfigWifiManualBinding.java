/*
 * Holds typed references to the views of the dialog_config_wifi_manual layout: a back control, a
 * title, a container, SSID and password input fields and a confirm text view. The constructor
 * fills the six final fields once. The static inflate and bind methods create or attach the
 * binding for that layout. Those without a component argument forward DataBindingUtil's default
 * component.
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

import com.google.android.material.textfield.TextInputEditText;

import rogo.iot.module.rogo_app.R;

public abstract class DialogConfigWifiManualBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmManual;

  /**
   * Declared as a plain View, so callers get only View methods such as click listeners without a
   * cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtSsid;

  @NonNull
  public final LinearLayout lnUpdateManual;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in the matching position.
   */
  protected DialogConfigWifiManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirmManual, View btnNavBack,
      TextInputEditText edtPassword, TextInputEditText edtSsid, LinearLayout lnUpdateManual,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmManual = btnConfirmManual;
    this.btnNavBack = btnNavBack;
    this.edtPassword = edtPassword;
    this.edtSsid = edtSsid;
    this.lnUpdateManual = lnUpdateManual;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogConfigWifiManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which inflates R.layout.dialog_config_wifi_manual
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigWifiManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigWifiManualBinding>inflateInternal(inflater, R.layout.dialog_config_wifi_manual, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfigWifiManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigWifiManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogConfigWifiManualBinding>inflateInternal(inflater, R.layout.dialog_config_wifi_manual, null, false, component);
  }

  public static DialogConfigWifiManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigWifiManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogConfigWifiManualBinding)bind(component, view, R.layout.dialog_config_wifi_manual);
  }
}
