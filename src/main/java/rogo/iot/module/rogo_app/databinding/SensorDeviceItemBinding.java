/*
 * Exposes the three views of the sensor_device_item layout: a device image, a second image stored
 * as imgDeviceDes, and a title text view. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to those with one.
 * Being abstract, the class is only ever returned as a concrete subclass that supplies the three
 * views.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class SensorDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgDeviceDes;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * Views are matched by position: imgDevice, imgDeviceDes, txtDeviceTitle. A subclass must pass
   * them in this order.
   */
  protected SensorDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, AppCompatImageView imgDeviceDes, TextView txtDeviceTitle) {
    // The component and root are kept by the parent before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.imgDeviceDes = imgDeviceDes;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate reaches the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sensor_device_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False only applies root's layout parameters.
    return ViewDataBinding.<SensorDeviceItemBinding>inflateInternal(inflater, R.layout.sensor_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sensor_device_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree for the caller to place.
    return ViewDataBinding.<SensorDeviceItemBinding>inflateInternal(inflater, R.layout.sensor_device_item, null, false, component);
  }

  public static SensorDeviceItemBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SensorDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from R.layout.sensor_device_item. Otherwise the cast throws
    // ClassCastException.
    return (SensorDeviceItemBinding)bind(component, view, R.layout.sensor_device_item);
  }
}
