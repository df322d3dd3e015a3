/*
 * Gives typed access to the views of the dialog_camera_serial layout: two TextViews for a confirm
 * button and a label, a NavBackView, an AppCompatEditText and a title TextView. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an already
 * inflated root with bind. Both paths end in ViewDataBinding, which creates the concrete binding
 * and fills the final fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCameraSerialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatEditText edtDeviceSerial;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only subclasses create instances. Each view is stored once in a final field, so the references
   * never change for the life of the binding.
   */
  protected DialogCameraSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      NavBackView btnNavBack,
      AppCompatEditText edtDeviceSerial,
      TextView txtLabel,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.edtDeviceSerial = edtDeviceSerial;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_camera_serial and returns the binding tied to the new view tree. A
    // null component is accepted.
    return ViewDataBinding.<DialogCameraSerialBinding>inflateInternal(inflater, R.layout.dialog_camera_serial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root stays detached until the caller adds it,
    // for example as dialog content.
    return ViewDataBinding.<DialogCameraSerialBinding>inflateInternal(inflater, R.layout.dialog_camera_serial, null, false, component);
  }

  public static DialogCameraSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_camera_serial layout. The cast only holds
    // for a binding of that layout.
    return (DialogCameraSerialBinding)bind(component, view, R.layout.dialog_camera_serial);
  }
}
