/*
 * Exposes the day, time and title text views of the sensor_log_item layout as final fields and
 * offers static factories for them. The inflate overloads create the view tree, and the bind
 * overloads attach to an existing root. Overloads without a component pass the default one.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class SensorLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  protected SensorLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDay,
      TextView txtTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDay = txtDay;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this fixed layout id, so the binding it creates belongs to
    // sensor_log_item whatever root is given.
    return ViewDataBinding.<SensorLogItemBinding>inflateInternal(inflater, R.layout.sensor_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree unattached, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SensorLogItemBinding>inflateInternal(inflater, R.layout.sensor_log_item, null, false, component);
  }

  public static SensorLogItemBinding bind(@NonNull View view) {
    // Reads the default component on each call and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SensorLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a sensor_log_item layout.
    return (SensorLogItemBinding)bind(component, view, R.layout.sensor_log_item);
  }
}
