/*
 * Declares typed handles for the dialog_door_sensor_info layout, together with its static
 * factories. The handles cover a header with label, menu and a nested back-button binding, device
 * images and two titles. They also include two LinearLayout sections, a state list, battery and
 * state texts, and a wall-mount image and text. Every inflate and bind overload routes into the
 * ViewDataBinding helpers with this layout id. The concrete subclass they return fills the 14
 * final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogDoorSensorInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * This is a binding for an included layout, not a view, so its child views are reached through
   * this object.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgDeviceDes;

  @NonNull
  public final AppCompatImageView imgWallMount;

  @NonNull
  public final LinearLayout llOpenClose;

  @NonNull
  public final LinearLayout llWall;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtWallMount;

  /**
   * Takes views in alphabetical field order; a subclass has to supply each one from the mapped
   * tree.
   */
  protected DialogDoorSensorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, NavBackButtonBinding btnNavBack,
      AppCompatImageView imgDevice, AppCompatImageView imgDeviceDes,
      AppCompatImageView imgWallMount, LinearLayout llOpenClose, LinearLayout llWall,
      RecyclerView rvState, TextView txtBattery, TextView txtState, TextView txtTitle,
      TextView txtTitle0, TextView txtWallMount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.imgDevice = imgDevice;
    this.imgDeviceDes = imgDeviceDes;
    this.imgWallMount = imgWallMount;
    this.llOpenClose = llOpenClose;
    this.llWall = llWall;
    this.rvState = rvState;
    this.txtBattery = txtBattery;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtWallMount = txtWallMount;
  }

  @NonNull
  public static DialogDoorSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoorSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to the parent depends on attachToRoot. The layout id selects
    // which binding class is built.
    return ViewDataBinding.<DialogDoorSensorInfoBinding>inflateInternal(inflater, R.layout.dialog_door_sensor_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoorSensorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoorSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller has to attach the
    // root.
    return ViewDataBinding.<DialogDoorSensorInfoBinding>inflateInternal(inflater, R.layout.dialog_door_sensor_info, null, false, component);
  }

  public static DialogDoorSensorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoorSensorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a tree inflated from dialog_door_sensor_info, since the layout id selects the
    // binding class that is returned.
    return (DialogDoorSensorInfoBinding)bind(component, view, R.layout.dialog_door_sensor_info);
  }
}
