/*
 * Wraps the smart_cmd_reverse_item layout, which exposes no child views beyond the root. inflate
 * creates that layout's views and bind attaches to views already inflated from it; the overloads
 * without a component supply DataBindingUtil's default and delegate to the deprecated ones, which
 * carry R.layout.smart_cmd_reverse_item.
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

public abstract class SmartCmdReverseItemBinding extends ViewDataBinding {
  /**
   * Only passes the root, component and local field count on to ViewDataBinding.
   */
  protected SmartCmdReverseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmartCmdReverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdReverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, is the parent; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<SmartCmdReverseItemBinding>inflateInternal(inflater, R.layout.smart_cmd_reverse_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdReverseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdReverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the result is a detached root.
    return ViewDataBinding.<SmartCmdReverseItemBinding>inflateInternal(inflater, R.layout.smart_cmd_reverse_item, null, false, component);
  }

  public static SmartCmdReverseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdReverseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the untyped result holds only for a root of smart_cmd_reverse_item.
    return (SmartCmdReverseItemBinding)bind(component, view, R.layout.smart_cmd_reverse_item);
  }
}
