package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

/**
 * Typed holder for the three text views of sensor_log_item.
 */
public abstract class SensorLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * All three parameters are TextView, so only their order distinguishes day, time and title. A
   * reordering still compiles.
   */
  protected SensorLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDay, TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDay = txtDay;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sensor_log_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params and the caller attaches the view.
    return ViewDataBinding.<SensorLogItemBinding>inflateInternal(inflater, R.layout.sensor_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sensor_log_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SensorLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root starts without container layout params.
    return ViewDataBinding.<SensorLogItemBinding>inflateInternal(inflater, R.layout.sensor_log_item, null, false, component);
  }

  public static SensorLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SensorLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root layout is sensor_log_item.
    return (SensorLogItemBinding)bind(component, view, R.layout.sensor_log_item);
  }
}
