/*
 * Gives typed access to the views of the dialog_ir_fan_controller layout through ten final fields:
 * image buttons, text buttons, a NavBackView, a RecyclerView and text views. An instance comes
 * either from inflating the layout with one of four inflate overloads or from attaching to an
 * already inflated view with bind. Each overload that lacks a component argument reads
 * DataBindingUtil's default component and forwards to the overload that takes one. Every path ends
 * in a ViewDataBinding helper given R.layout.dialog_ir_fan_controller, so the layout id is fixed
 * here.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

@SuppressWarnings("unused")
public abstract class DialogIrFanControllerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnOff;

  @NonNull
  public final TextView btnOn;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The view parameters are in alphabetical order of field name, not in layout order, so a
   * subclass must pass its views in exactly this order. _localFieldCount goes to the superclass as
   * the number of observable fields the binding tracks.
   */
  protected DialogIrFanControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, NavBackView btnNavBack,
      TextView btnOff, TextView btnOn, AppCompatImageView btnPower, RecyclerView rvCode,
      TextView txtLastActive, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnPower = btnPower;
    this.rvCode = rvCode;
    this.txtLastActive = txtLastActive;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogIrFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // is used by later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIrFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIrFanControllerBinding>inflateInternal(inflater, R.layout.dialog_ir_fan_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIrFanControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIrFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not added to any
    // parent and no parent supplies its layout params.
    return ViewDataBinding.<DialogIrFanControllerBinding>inflateInternal(inflater, R.layout.dialog_ir_fan_controller, null, false, component);
  }

  @NonNull
  public static DialogIrFanControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIrFanControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_ir_fan_controller layout, because the lookup
    // is keyed by that layout id before the result is cast.
    return (DialogIrFanControllerBinding)bind(component, view, R.layout.dialog_ir_fan_controller);
  }
}
