/*
 * Typed view holder for the device-settings dialog layout. The five view fields are set once in
 * the constructor. The static inflate methods create an instance by inflating
 * R.layout.dialog_device_settings, and bind wraps a view already inflated from that layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;
import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class DialogDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final FrameLayout contentSetting;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the Impl passes 0.
   * The views arrive already cast by the subclass.
   */
  protected DialogDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack,
      FrameLayout contentSetting,
      ProgressBar pbLoading,
      RecyclerView rvSettings,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.contentSetting = contentSetting;
    this.pbLoading = pbLoading;
    this.rvSettings = rvSettings;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceSettingsBinding>inflateInternal(inflater, R.layout.dialog_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params do not apply until the caller adds the root
    // view somewhere.
    return ViewDataBinding.<DialogDeviceSettingsBinding>inflateInternal(inflater, R.layout.dialog_device_settings, null, false, component);
  }

  public static DialogDeviceSettingsBinding bind(@NonNull View view) {
    // Uses the default component, like the component-free inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id. view must be the root of a
    // dialog_device_settings layout for the cast to hold.
    return (DialogDeviceSettingsBinding)bind(component, view, R.layout.dialog_device_settings);
  }
}
