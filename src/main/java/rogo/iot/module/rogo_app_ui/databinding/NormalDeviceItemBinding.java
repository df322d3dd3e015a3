/*
 * Exposes the normal_device_item views as non-null fields: a device image, a count text and a
 * title. Inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and bind
 * overloads end in ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default
 * component. A subclass locates the views and passes them to the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class NormalDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDeviceTitle;

  protected NormalDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      TextView txtCount,
      TextView txtDeviceTitle) {
    // The base class allocates observers for _localFieldCount fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtCount = txtCount;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the item layout params and, if attachToRoot is true, becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; the others pass the default.
    return ViewDataBinding.<NormalDeviceItemBinding>inflateInternal(inflater, R.layout.normal_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the item is returned detached, with no inherited layout params.
    return ViewDataBinding.<NormalDeviceItemBinding>inflateInternal(inflater, R.layout.normal_device_item, null, false, component);
  }

  public static NormalDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from normal_device_item.
    return (NormalDeviceItemBinding)bind(component, view, R.layout.normal_device_item);
  }
}
