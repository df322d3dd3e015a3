/*
 * Exposes the six id-bearing views of the temp_sensor_device_item layout: an image, two
 * LinearLayouts and texts for the device title, humidity and temperature. The inflate and bind
 * methods create or wrap that tree through ViewDataBinding, which builds a subclass that fills the
 * final fields through the protected constructor.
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

/**
 * Abstract, so instances come only through inflate or bind. Each field is assigned once and is
 * never null.
 */
public abstract class TempSensorDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout llSensorTemp;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView txtDeviceTitle;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtTemperature;

  /**
   * Parameters are in alphabetical field order. llSensorTemp and llTemp, and the three TextViews,
   * share types, so a swapped argument would still compile.
   */
  protected TempSensorDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDevice, LinearLayout llSensorTemp,
      LinearLayout llTemp, TextView txtDeviceTitle, TextView txtHumidity, TextView txtTemperature) {
    // The base class is set up with the component, the root and the count of observable fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.llSensorTemp = llSensorTemp;
    this.llTemp = llTemp;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtHumidity = txtHumidity;
    this.txtTemperature = txtTemperature;
  }

  @NonNull
  public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout params, and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by R.layout.temp_sensor_device_item and gets back an already typed binding.
    return ViewDataBinding.<TempSensorDeviceItemBinding>inflateInternal(inflater, R.layout.temp_sensor_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempSensorDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching: the tree stays detached.
    return ViewDataBinding.<TempSensorDeviceItemBinding>inflateInternal(inflater, R.layout.temp_sensor_device_item, null, false, component);
  }

  public static TempSensorDeviceItemBinding bind(@NonNull View view) {
    // The view must be the root of a temp_sensor_device_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempSensorDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout id.
    return (TempSensorDeviceItemBinding)bind(component, view, R.layout.temp_sensor_device_item);
  }
}
