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
 * Typed holder for sensor_log_title, which exposes a single text view.
 */
public abstract class SensorLogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLogTitle;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; only txtLogTitle is
   * kept here.
   */
  protected SensorLogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLogTitle = txtLogTitle;
  }

  @NonNull
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sensor_log_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<SensorLogTitleBinding>inflateInternal(inflater, R.layout.sensor_log_title, root, attachToRoot, component);
  }

  @NonNull
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sensor_log_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation leaves the root without container layout params.
    return ViewDataBinding.<SensorLogTitleBinding>inflateInternal(inflater, R.layout.sensor_log_title, null, false, component);
  }

  public static SensorLogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SensorLogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a sensor_log_title layout.
    return (SensorLogTitleBinding)bind(component, view, R.layout.sensor_log_title);
  }
}
