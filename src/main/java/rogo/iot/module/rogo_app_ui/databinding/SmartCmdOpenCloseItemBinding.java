/*
 * Wraps the smart_cmd_open_close_item layout, which exposes no child views, only the root held by
 * ViewDataBinding. The static inflate and bind methods are the entry points; those without a
 * component pass DataBindingUtil's default on to the deprecated overloads, which call
 * inflateInternal or the untyped bind with this layout's id.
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

public abstract class SmartCmdOpenCloseItemBinding extends ViewDataBinding {
  /**
   * The shown subclass passes 0 local fields, as nothing is observed.
   */
  protected SmartCmdOpenCloseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmartCmdOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false leaves it detached.
    return ViewDataBinding.<SmartCmdOpenCloseItemBinding>inflateInternal(inflater, R.layout.smart_cmd_open_close_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartCmdOpenCloseItemBinding>inflateInternal(inflater, R.layout.smart_cmd_open_close_item, null, false, component);
  }

  public static SmartCmdOpenCloseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdOpenCloseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of smart_cmd_open_close_item.
    return (SmartCmdOpenCloseItemBinding)bind(component, view, R.layout.smart_cmd_open_close_item);
  }
}
