/*
 * Holds typed references to six views of the dialog_sensor_device_info layout: three plain Views,
 * an AppCompatImageView, and two TextViews. It provides static inflate and bind factories.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads give R.layout.dialog_sensor_device_info to
 * ViewDataBinding, which creates the concrete subclass. The subclass supplies every view to the
 * protected constructor, so each field is assigned once.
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

public abstract class DialogSensorDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final View btnLabel;

  @NonNull
  public final View btnMenu;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView imgDeviceDes;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field-name order. btnLabel, btnMenu and btnNavBack are all typed View, and
   * txtBattery and txtTitle share a type, so a swapped argument compiles but binds the wrong view.
   */
  protected DialogSensorDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLabel,
      View btnMenu,
      View btnNavBack,
      AppCompatImageView imgDeviceDes,
      TextView txtBattery,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.imgDeviceDes = imgDeviceDes;
    this.txtBattery = txtBattery;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root may be null and only
   * provides layout parameters.
   */
  @NonNull
  public static DialogSensorDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSensorDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSensorDeviceInfoBinding>inflateInternal(inflater, R.layout.dialog_sensor_device_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and carries
   * no parent layout parameters.
   */
  @NonNull
  public static DialogSensorDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSensorDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSensorDeviceInfoBinding>inflateInternal(inflater, R.layout.dialog_sensor_device_info, null, false, component);
  }

  /**
   * The view must be the root of a dialog_sensor_device_info tree, because the result is cast to
   * this type.
   */
  public static DialogSensorDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSensorDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSensorDeviceInfoBinding)bind(component, view, R.layout.dialog_sensor_device_info);
  }
}
