/*
 * Declares the fourteen views of the dialog_smoke_sensor_info layout as public final fields and
 * offers static ways to get a binding, either by inflating that layout or by binding a view
 * already inflated from it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one. That
 * overload calls inflateInternal with R.layout.dialog_smoke_sensor_info, or ViewDataBinding.bind
 * for an existing view. The fields are set once, in the protected constructor, which a concrete
 * subclass calls with views it has already found.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class DialogSmokeSensorInfoBinding extends ViewDataBinding {
  /**
   * btnDropDown, btnLabel, btnMenu and btnNavBack are typed only as View, so callers get just the
   * View API unless they cast.
   */
  @NonNull
  public final View btnDropDown;

  @NonNull
  public final View btnLabel;

  @NonNull
  public final View btnMenu;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView imgDeviceDes;

  @NonNull
  public final LinearLayout llEmptyLog;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtCurrentVer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtSmokeNoti;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking. The views are
   * stored as given, in a fixed order that a subclass must follow, since several share a type and
   * a swap would go unnoticed.
   */
  protected DialogSmokeSensorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDropDown,
      View btnLabel,
      View btnMenu,
      View btnNavBack,
      AppCompatImageView imgDeviceDes,
      LinearLayout llEmptyLog,
      LinearLayout lnDate,
      RecyclerView rvLog,
      TextView txtBattery,
      TextView txtCurrentVer,
      TextView txtDate,
      TextView txtLastActive,
      TextView txtSmokeNoti,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropDown = btnDropDown;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.imgDeviceDes = imgDeviceDes;
    this.llEmptyLog = llEmptyLog;
    this.lnDate = lnDate;
    this.rvLog = rvLog;
    this.txtBattery = txtBattery;
    this.txtCurrentVer = txtCurrentVer;
    this.txtDate = txtDate;
    this.txtLastActive = txtLastActive;
    this.txtSmokeNoti = txtSmokeNoti;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSmokeSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, attachToRoot decides whether the inflated root is added to it. With
    // false, the parent still supplies the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmokeSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmokeSensorInfoBinding>inflateInternal(inflater, R.layout.dialog_smoke_sensor_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmokeSensorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes have nothing to resolve against and are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmokeSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmokeSensorInfoBinding>inflateInternal(inflater, R.layout.dialog_smoke_sensor_info, null, false, component);
  }

  public static DialogSmokeSensorInfoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the cast in the overload below assumes
    // that the binding found for it belongs to dialog_smoke_sensor_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmokeSensorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmokeSensorInfoBinding)bind(component, view, R.layout.dialog_smoke_sensor_info);
  }
}
