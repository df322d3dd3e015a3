/*
 * Gives typed access to an image and two text views from the playbox_device_item layout. The
 * inflate overloads pass this layout's id to ViewDataBinding.inflateInternal and the bind
 * overloads go through ViewDataBinding.bind; the library supplies the concrete subclass that sets
 * the fields. The overloads without a component use DataBindingUtil's default component and chain
 * to the deprecated forms.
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

public abstract class PlayboxDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * Reached only from the subclass, which passes views it has already matched; the parameter order
   * fixes which view fills which field.
   */
  protected PlayboxDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtCount, TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtCount = txtCount;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates, so both inflate paths behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates playbox_device_item under root, attaching only if attachToRoot is true, and returns
    // the binding made for it.
    return ViewDataBinding.<PlayboxDeviceItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.playbox_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; parent layout params are not applied and the caller
    // places the root view.
    return ViewDataBinding.<PlayboxDeviceItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.playbox_device_item, null, false, component);
  }

  public static PlayboxDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayboxDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against playbox_device_item and casts the result to this type.
    return (PlayboxDeviceItemBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.playbox_device_item);
  }
}
