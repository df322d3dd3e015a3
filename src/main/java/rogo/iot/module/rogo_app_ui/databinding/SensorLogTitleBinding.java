/*
 * Holds the single title text view of the sensor_log_title layout and gives static factories that
 * inflate that layout or bind an existing root. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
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

public abstract class SensorLogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLogTitle;

  protected SensorLogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLogTitle = txtLogTitle;
  }

  @NonNull
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies layout params for the returned
    // top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SensorLogTitleBinding>inflateInternal(inflater, R.layout.sensor_log_title, root, attachToRoot, component);
  }

  @NonNull
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SensorLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and its top-level layout_*
    // attributes are not applied.
    return ViewDataBinding.<SensorLogTitleBinding>inflateInternal(inflater, R.layout.sensor_log_title, null, false, component);
  }

  public static SensorLogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SensorLogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a sensor_log_title layout.
    return (SensorLogTitleBinding)bind(component, view, R.layout.sensor_log_title);
  }
}
