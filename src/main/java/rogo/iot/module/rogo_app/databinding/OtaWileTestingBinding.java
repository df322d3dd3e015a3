/*
 * Holds typed references to the button and three status text views of the ota_wile_testing layout.
 * The factory methods come in pairs: inflate with or without a parent, and bind to a view already
 * inflated. The simpler form of each pair fills in DataBindingUtil's default component, and the
 * other form does the work through ViewDataBinding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

@SuppressWarnings("deprecation")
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
   * Keeps the button and text views given by a subclass. The base constructor runs first and takes
   * the root view and the count of observed fields.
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
    // When attachToRoot is true the new tree is added to root and the binding still refers to the
    // layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id R.layout.ota_wile_testing, so every factory in this class produces a
    // binding over that one layout.
    return ViewDataBinding.<OtaWileTestingBinding>inflateInternal(inflater, R.layout.ota_wile_testing, root, attachToRoot, component);
  }

  @NonNull
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaWileTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent loses the root's layout_ attributes, because LayoutInflater needs
    // a parent to interpret them.
    return ViewDataBinding.<OtaWileTestingBinding>inflateInternal(inflater, R.layout.ota_wile_testing, null, false, component);
  }

  public static OtaWileTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaWileTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no new views and reuses the tree under view, which must come from ota_wile_testing.
    return (OtaWileTestingBinding)bind(component, view, R.layout.ota_wile_testing);
  }
}
