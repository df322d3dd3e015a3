/*
 * Exposes the three views of the temperature-from-device item layout as public final fields and
 * offers the static entry points that create a binding for it. The inflate overloads build the
 * layout from its resource id, and the bind overloads wrap a view already inflated from it. Each
 * form without a component argument passes DataBindingUtil's default component to its deprecated
 * twin, which calls into ViewDataBinding. A concrete subclass finds the views and hands them to
 * the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class TemperatureFromDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtTemperature;

  protected TemperatureFromDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTemp,
      TextView txtHumidity,
      TextView txtTemperature) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTemp = llTemp;
    this.txtHumidity = txtHumidity;
    this.txtTemperature = txtTemperature;
  }

  @NonNull
  public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view and, only when attachToRoot is true, receives
    // it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemperatureFromDeviceItemBinding>inflateInternal(inflater, R.layout.temperature_from_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemperatureFromDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemperatureFromDeviceItemBinding>inflateInternal(inflater, R.layout.temperature_from_device_item, null, false, component);
  }

  public static TemperatureFromDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemperatureFromDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of temperature_from_device_item, and the base bind result is
    // cast to this type.
    return (TemperatureFromDeviceItemBinding)bind(component, view, R.layout.temperature_from_device_item);
  }
}
