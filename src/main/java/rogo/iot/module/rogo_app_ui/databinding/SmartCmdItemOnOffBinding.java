/*
 * Exposes the one on/off control of the smart_cmd_item_on_off layout and the ways to get a binding
 * for it: inflate builds new views from the layout, and bind wraps a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart, which does the work.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.ControlOnOffCmd;
import rogo.iot.module.rogo_app_ui.R;

public abstract class SmartCmdItemOnOffBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the shown subclass takes it from slot 1, which its table
   * maps from R.id.controlOnOff.
   */
  @NonNull
  public final ControlOnOffCmd controlOnOff;

  protected SmartCmdItemOnOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControlOnOffCmd controlOnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlOnOff = controlOnOff;
  }

  @NonNull
  public static SmartCmdItemOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdItemOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which may be null.
    return ViewDataBinding.<SmartCmdItemOnOffBinding>inflateInternal(inflater, R.layout.smart_cmd_item_on_off, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdItemOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdItemOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<SmartCmdItemOnOffBinding>inflateInternal(inflater, R.layout.smart_cmd_item_on_off, null, false, component);
  }

  public static SmartCmdItemOnOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdItemOnOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of smart_cmd_item_on_off for the cast to hold.
    return (SmartCmdItemOnOffBinding)bind(component, view, R.layout.smart_cmd_item_on_off);
  }
}
