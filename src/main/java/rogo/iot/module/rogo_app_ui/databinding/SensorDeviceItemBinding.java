/*
 * Declares the typed view fields of the sensor_device_item layout and the static ways to get them.
 * inflate builds a new view tree from that layout, and bind wraps a tree already inflated. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin, and those twins do the actual work.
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

public abstract class SensorDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgDeviceDes;

  @NonNull
  public final TextView txtDeviceTitle;

  protected SensorDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      AppCompatImageView imgDeviceDes,
      TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.imgDeviceDes = imgDeviceDes;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SensorDeviceItemBinding>inflateInternal(inflater, R.layout.sensor_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater has no layout params to give, so the root's layout_* attributes
    // from the XML are not applied.
    return ViewDataBinding.<SensorDeviceItemBinding>inflateInternal(inflater, R.layout.sensor_device_item, null, false, component);
  }

  public static SensorDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SensorDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a sensor_device_item layout.
    return (SensorDeviceItemBinding)bind(component, view, R.layout.sensor_device_item);
  }
}
