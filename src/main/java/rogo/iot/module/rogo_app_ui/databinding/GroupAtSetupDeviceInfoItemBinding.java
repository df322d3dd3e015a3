/*
 * Typed view holder for R.layout.group_at_setup_device_info_item that exposes a CheckBox, an image
 * view, a TextView and a plain View. Every inflate and bind overload routes to ViewDataBinding
 * with that layout id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class GroupAtSetupDeviceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final TextView txtGroup;

  /**
   * This field is typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View vbg;

  /**
   * Argument order matters, because the Impl subclass passes its casts in this order.
   */
  protected GroupAtSetupDeviceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGroup,
      AppCompatImageView imgGroup,
      TextView txtGroup,
      View vbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGroup = cbGroup;
    this.imgGroup = imgGroup;
    this.txtGroup = txtGroup;
    this.vbg = vbg;
  }

  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<GroupAtSetupDeviceInfoItemBinding>inflateInternal(inflater, R.layout.group_at_setup_device_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The call below passes no parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupAtSetupDeviceInfoItemBinding>inflateInternal(inflater, R.layout.group_at_setup_device_info_item, null, false, component);
  }

  public static GroupAtSetupDeviceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupAtSetupDeviceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast narrows the base binding to this type.
    return (GroupAtSetupDeviceInfoItemBinding)bind(component, view, R.layout.group_at_setup_device_info_item);
  }
}
