/*
 * Holds typed references to the two plain views, btnFlashFast and btnFlashSlow, of the
 * dialog_select_wifi_device_config_type layout. It provides static inflate and bind factories.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding, which builds the
 * concrete subclass. The subclass fills both fields once, through the protected constructor.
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

public abstract class DialogSelectWifiDeviceConfigTypeBinding extends ViewDataBinding {
  @NonNull
  public final View btnFlashFast;

  @NonNull
  public final View btnFlashSlow;

  /**
   * Both parameters are typed View, so nothing stops a caller from swapping them; the subclass
   * passes btnFlashFast first.
   */
  protected DialogSelectWifiDeviceConfigTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnFlashFast,
      View btnFlashSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlashFast = btnFlashFast;
    this.btnFlashSlow = btnFlashSlow;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root may be null and only
   * provides layout parameters.
   */
  @NonNull
  public static DialogSelectWifiDeviceConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectWifiDeviceConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWifiDeviceConfigTypeBinding>inflateInternal(inflater, R.layout.dialog_select_wifi_device_config_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static DialogSelectWifiDeviceConfigTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectWifiDeviceConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWifiDeviceConfigTypeBinding>inflateInternal(inflater, R.layout.dialog_select_wifi_device_config_type, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_wifi_device_config_type tree, because the binding
   * is cast to this type.
   */
  public static DialogSelectWifiDeviceConfigTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectWifiDeviceConfigTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectWifiDeviceConfigTypeBinding)bind(component, view, R.layout.dialog_select_wifi_device_config_type);
  }
}
