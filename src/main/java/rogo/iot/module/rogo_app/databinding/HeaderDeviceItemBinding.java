/*
 * Wraps an inflated header_device_item layout and keeps a direct reference to its title text view,
 * so callers can reach that view without looking it up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload casts the result of the
 * base bind call. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to their sibling.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class HeaderDeviceItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it stays valid for as long as this
   * binding lives.
   */
  @NonNull
  public final TextView txtTitle;

  protected HeaderDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * When attachToRoot is true the new layout is added to root. When root is null, no parent layout
   * parameters are applied.
   */
  @NonNull
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDeviceItemBinding>inflateInternal(inflater, R.layout.header_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDeviceItemBinding>inflateInternal(inflater, R.layout.header_device_item, null, false, component);
  }

  /**
   * The view must be the root of a header_device_item layout, because the result of the base bind
   * call is cast to this type.
   */
  public static HeaderDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderDeviceItemBinding)bind(component, view, R.layout.header_device_item);
  }
}
