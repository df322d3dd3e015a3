/*
 * Declares the views of the camera viewer dialog, including a video player view and several image
 * buttons, and builds them from R.layout.dialog_camera_viewer. Inflation goes through
 * inflateInternal and binding an existing view goes through the parent's bind, and each overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the views passed by a subclass.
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

import rogo.iot.module.rogo_app.R;
import rogo.iot.module.rogo_app.utils.common_ui.VideoPlayerExoView;

public abstract class DialogCameraViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCamPass;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as a plain View, so using methods beyond View requires a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final VideoPlayerExoView videoExo;

  /**
   * Parameter order is alphabetical by field, and a subclass must keep to it when passing views.
   */
  protected DialogCameraViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCamPass, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      View btnNavBack, TextView txtTitle0, VideoPlayerExoView videoExo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamPass = btnCamPass;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.txtTitle0 = txtTitle0;
    this.videoExo = videoExo;
  }

  @NonNull
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<DialogCameraViewerBinding>inflateInternal(inflater, R.layout.dialog_camera_viewer, null, false, component);
  }

  @NonNull
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<DialogCameraViewerBinding>inflateInternal(inflater, R.layout.dialog_camera_viewer, root, attachToRoot, component);
  }

  public static DialogCameraViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the parent finds for the view, so the view should be this layout's
    // root.
    return (DialogCameraViewerBinding)bind(component, view, R.layout.dialog_camera_viewer);
  }
}
