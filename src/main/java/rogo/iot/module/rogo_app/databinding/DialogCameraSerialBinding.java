/*
 * Holds the views of the camera serial dialog, namely a confirm button, a back control, a serial
 * edit field, a label and a title, and creates them from R.layout.dialog_camera_serial. The
 * inflate overloads route through inflateInternal and the bind overloads through the parent's
 * bind, filling in the default binding component when the caller passes none.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

public abstract class DialogCameraSerialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  /**
   * Editable field; this class applies no checks to its text, so readers must validate what was
   * typed.
   */
  @NonNull
  public final AppCompatEditText edtDeviceSerial;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments follow alphabetical field order, and a subclass must pass them in exactly that
   * order.
   */
  protected DialogCameraSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, NavBackView btnNavBack, AppCompatEditText edtDeviceSerial,
      TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.edtDeviceSerial = edtDeviceSerial;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<DialogCameraSerialBinding>inflateInternal(inflater, R.layout.dialog_camera_serial, null, false, component);
  }

  @NonNull
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraSerialBinding>inflateInternal(inflater, R.layout.dialog_camera_serial, root, attachToRoot, component);
  }

  public static DialogCameraSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_camera_serial, because the result is cast directly to
    // this type.
    return (DialogCameraSerialBinding)bind(component, view, R.layout.dialog_camera_serial);
  }
}
