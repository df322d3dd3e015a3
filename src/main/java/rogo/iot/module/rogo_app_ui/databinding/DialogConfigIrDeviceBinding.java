/*
 * Exposes the views of the dialog_config_ir_device layout, two material cards and a title, as
 * typed final fields. A subclass locates them and calls the protected constructor. The inflate
 * methods create a new view tree from the layout, and the bind methods wrap one that was already
 * inflated. Each shorter overload forwards to its component-taking twin with the default
 * component.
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

public abstract class DialogConfigIrDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAddIrWifi;

  @NonNull
  public final MaterialCardView cardAddRemoteDevice;

  @NonNull
  public final TextView txtTitle;

  /**
   * The cards arrive in field order, cardAddIrWifi before cardAddRemoteDevice, with the title
   * last.
   */
  protected DialogConfigIrDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardAddIrWifi, MaterialCardView cardAddRemoteDevice,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddIrWifi = cardAddIrWifi;
    this.cardAddRemoteDevice = cardAddRemoteDevice;
    this.txtTitle = txtTitle;
  }

  /**
   * The new layout is added to root only when attachToRoot is true; otherwise root only shapes its
   * layout params.
   */
  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigIrDeviceBinding>inflateInternal(inflater, R.layout.dialog_config_ir_device, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller adds the returned root view where it is needed.
   */
  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach are what make this overload detached.
    return ViewDataBinding.<DialogConfigIrDeviceBinding>inflateInternal(inflater, R.layout.dialog_config_ir_device, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout.
   */
  public static DialogConfigIrDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigIrDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to dialog_config_ir_device.
    return (DialogConfigIrDeviceBinding)bind(component, view, R.layout.dialog_config_ir_device);
  }
}
