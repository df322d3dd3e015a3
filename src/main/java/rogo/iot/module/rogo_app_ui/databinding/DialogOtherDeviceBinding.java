/*
 * Holds typed references to the header views of the dialog_other_device layout: the back button,
 * menu and label image buttons, and two title texts. inflate builds the layout and bind wraps one
 * that already exists. Each path ends in ViewDataBinding, whose returned subclass fills the five
 * final fields once in its constructor. The overloads that take an Object component carry out the
 * call, and the others supply DataBindingUtil's default component.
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

public abstract class DialogOtherDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Wraps the included back-button layout in its own binding rather than holding a single view.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * btnLabel and btnMenu share a type, as do txtTitle and txtTitle0, so swapped arguments would
   * compile; the order must match the subclass call.
   */
  protected DialogOtherDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, NavBackButtonBinding btnNavBack,
      TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogOtherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that has no LayoutParams from a parent.
    return ViewDataBinding.<DialogOtherDeviceBinding>inflateInternal(inflater, R.layout.dialog_other_device, null, false, component);
  }

  @NonNull
  public static DialogOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, LayoutParams come from it, and attachToRoot decides whether the view is also
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtherDeviceBinding>inflateInternal(inflater, R.layout.dialog_other_device, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from dialog_other_device.
   */
  public static DialogOtherDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogOtherDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns ViewDataBinding; the cast gives the typed fields.
    return (DialogOtherDeviceBinding)bind(component, view, R.layout.dialog_other_device);
  }
}
