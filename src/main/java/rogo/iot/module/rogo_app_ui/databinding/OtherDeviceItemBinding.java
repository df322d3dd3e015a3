/*
 * Gives typed access to the image and two text views of the other_device_item layout through the
 * data binding library. Each inflate overload passes this layout's id to
 * ViewDataBinding.inflateInternal, and each bind overload uses ViewDataBinding.bind; the library
 * creates the concrete subclass that fills the fields. The overloads without a component supply
 * DataBindingUtil's default component.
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

public abstract class OtherDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDeviceDescription;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * Used by the concrete subclass, which passes views already matched from the layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected OtherDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtDeviceDescription, TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDeviceDescription = txtDeviceDescription;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates other_device_item under root, attaching only when attachToRoot is true, and returns
    // the binding the library makes for it.
    return ViewDataBinding.<OtherDeviceItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.other_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment here, so parent layout params are not applied and the caller
    // adds the root view itself.
    return ViewDataBinding.<OtherDeviceItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.other_device_item, null, false, component);
  }

  public static OtherDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from other_device_item; the cast expects the library's binding
    // for that layout to be of this type.
    return (OtherDeviceItemBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.other_device_item);
  }
}
