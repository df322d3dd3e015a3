/*
 * Gives typed access to the three views of the dialog_config_cam_device layout: two material cards
 * and a title. A subclass finds the views and hands them to the protected constructor, which
 * stores them in final fields. The inflate overloads create the layout, the bind overloads wrap an
 * existing view tree, and the shorter forms delegate using the library's default component.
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

import com.google.android.material.card.MaterialCardView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogConfigCamDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAdd3rd;

  @NonNull
  public final MaterialCardView cardAddIpCam;

  @NonNull
  public final TextView txtTitle;

  /**
   * cardAdd3rd comes first here, although its id is mapped last in the subclass; the subclass
   * supplies the arguments in this parameter order.
   */
  protected DialogConfigCamDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardAdd3rd, MaterialCardView cardAddIpCam,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd3rd = cardAdd3rd;
    this.cardAddIpCam = cardAddIpCam;
    this.txtTitle = txtTitle;
  }

  /**
   * The parent supplies layout params, and the new view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogConfigCamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigCamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigCamDeviceBinding>inflateInternal(inflater, R.layout.dialog_config_cam_device, root, attachToRoot, component);
  }

  /**
   * Inflates detached, through the overload below that passes no parent and no attach.
   */
  @NonNull
  public static DialogConfigCamDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigCamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfigCamDeviceBinding>inflateInternal(inflater, R.layout.dialog_config_cam_device, null, false, component);
  }

  /**
   * Binds to a view tree that already exists rather than inflating a new one.
   */
  public static DialogConfigCamDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigCamDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from dialog_config_cam_device.
    return (DialogConfigCamDeviceBinding)bind(component, view, R.layout.dialog_config_cam_device);
  }
}
