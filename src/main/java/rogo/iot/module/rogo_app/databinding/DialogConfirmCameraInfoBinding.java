/*
 * Holds typed references to the views of the dialog_confirm_camera_info layout: a back control,
 * two title texts, a media3 PlayerView, a progress bar, model, MAC address and serial number
 * texts, and a confirm text view. The constructor stores all nine once in final fields. The
 * inflate overloads build the tree from that layout, and bind wraps an existing one. The versions
 * without a component forward DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogConfirmCameraInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmInfo;

  /**
   * Typed only as View, unlike the other fields.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * The media3 player surface; this binding only holds the reference and sets no player on it.
   */
  @NonNull
  public final PlayerView cameraView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView txtConfirmTitle;

  @NonNull
  public final TextView txtConfirmTitle0;

  @NonNull
  public final TextView txtMacAddr;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtSerialNumber;

  /**
   * Views come in alphabetical order of field name, for example txtConfirmTitle before
   * txtConfirmTitle0, and must be passed in exactly that order.
   */
  protected DialogConfirmCameraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirmInfo, View btnNavBack, PlayerView cameraView,
      ProgressBar pbLoading, TextView txtConfirmTitle, TextView txtConfirmTitle0,
      TextView txtMacAddr, TextView txtModel, TextView txtSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmInfo = btnConfirmInfo;
    this.btnNavBack = btnNavBack;
    this.cameraView = cameraView;
    this.pbLoading = pbLoading;
    this.txtConfirmTitle = txtConfirmTitle;
    this.txtConfirmTitle0 = txtConfirmTitle0;
    this.txtMacAddr = txtMacAddr;
    this.txtModel = txtModel;
    this.txtSerialNumber = txtSerialNumber;
  }

  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmCameraInfoBinding>inflateInternal(inflater, R.layout.dialog_confirm_camera_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the caller to place the returned root.
    return ViewDataBinding.<DialogConfirmCameraInfoBinding>inflateInternal(inflater, R.layout.dialog_confirm_camera_info, null, false, component);
  }

  public static DialogConfirmCameraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmCameraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's layout-keyed bind, so view must come from
    // dialog_confirm_camera_info.
    return (DialogConfirmCameraInfoBinding)bind(component, view, R.layout.dialog_confirm_camera_info);
  }
}
