/*
 * Exposes the light_device_item_home views as non-null fields: two button containers, their
 * wrapper, the device image, a title and a description. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil's default one. A
 * subclass locates the views and hands them to the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class LightDeviceItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout layoutOnOff;

  @NonNull
  public final TextView txtDeviceDescription;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already located.
   */
  protected LightDeviceItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOff,
      LinearLayout btnOn,
      AppCompatImageView imgDevice,
      LinearLayout layoutOnOff,
      TextView txtDeviceDescription,
      TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.imgDevice = imgDevice;
    this.layoutOnOff = layoutOnOff;
    this.txtDeviceDescription = txtDeviceDescription;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the item is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LightDeviceItemHomeBinding>inflateInternal(inflater, R.layout.light_device_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params and no attachment.
    return ViewDataBinding.<LightDeviceItemHomeBinding>inflateInternal(inflater, R.layout.light_device_item_home, null, false, component);
  }

  public static LightDeviceItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightDeviceItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from light_device_item_home.
    return (LightDeviceItemHomeBinding)bind(component, view, R.layout.light_device_item_home);
  }
}
