/*
 * Gives typed access to the views of the dialog_confirm_camera_info layout: a TextureView, several
 * text fields, a confirm button shown as a TextView and the back button's nested binding. A
 * subclass resolves these views and passes them to the protected constructor, which keeps them in
 * final fields. The inflate overloads build the layout anew, while the bind overloads attach to an
 * existing tree. The overloads without a component delegate with the library's default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogConfirmCameraInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmInfo;

  /**
   * A binding object for the back button's own views rather than a plain view.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  /**
   * A TextureView, so whatever draws into it works through its SurfaceTexture rather than through
   * a view child.
   */
  @NonNull
  public final TextureView textureCamera;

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
   * Views arrive in field declaration order, with the nested back-button binding second.
   */
  protected DialogConfirmCameraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirmInfo, NavBackButtonBinding btnNavBack,
      TextureView textureCamera, TextView txtConfirmTitle, TextView txtConfirmTitle0,
      TextView txtMacAddr, TextView txtModel, TextView txtSerialNumber) {
    // Must come before the field assignments, because Java requires super() first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmInfo = btnConfirmInfo;
    this.btnNavBack = btnNavBack;
    this.textureCamera = textureCamera;
    this.txtConfirmTitle = txtConfirmTitle;
    this.txtConfirmTitle0 = txtConfirmTitle0;
    this.txtMacAddr = txtMacAddr;
    this.txtModel = txtModel;
    this.txtSerialNumber = txtSerialNumber;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmCameraInfoBinding>inflateInternal(inflater, R.layout.dialog_confirm_camera_info, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent; the caller places the root view itself.
   */
  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach keep this overload detached.
    return ViewDataBinding.<DialogConfirmCameraInfoBinding>inflateInternal(inflater, R.layout.dialog_confirm_camera_info, null, false, component);
  }

  /**
   * Binds to an already inflated view tree instead of inflating a new one.
   */
  public static DialogConfirmCameraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmCameraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from dialog_confirm_camera_info.
    return (DialogConfirmCameraInfoBinding)bind(component, view, R.layout.dialog_confirm_camera_info);
  }
}
