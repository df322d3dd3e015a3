/*
 * Exposes the views of the dialog_camera_viewer layout as final fields: three AppCompatImageViews,
 * a plain View, a RecyclerView, a TextView, a VideoPlayerExoView and a TextureView. Instances come
 * from the inflate overloads, which build the layout, or from bind, which wraps an existing root.
 * Each route reaches ViewDataBinding, which constructs the concrete binding and fills the fields
 * through the protected constructor. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.utils.common_ui.VideoPlayerExoView;
import rogo.iot.module.rogo_app_ui.R;
import android.view.TextureView;

public abstract class DialogCameraViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCamPass;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as plain View. Callers can set click listeners and visibility on it, but widget-specific
   * calls need a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RecyclerView rvCamera;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final VideoPlayerExoView videoExo;

  @NonNull
  public final TextureView cameraView;

  /**
   * Parameter order decides which view lands in which field. The three AppCompatImageView
   * arguments share a type, so a subclass that swaps them still compiles but binds the wrong
   * views.
   */
  protected DialogCameraViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCamPass,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      View btnNavBack,
      RecyclerView rvCamera,
      TextView txtTitle0,
      VideoPlayerExoView videoExo,
      TextureView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamPass = btnCamPass;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.rvCamera = rvCamera;
    this.txtTitle0 = txtTitle0;
    this.videoExo = videoExo;
    this.cameraView = cameraView;
  }

  @NonNull
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root a source of layout parameters only; the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_camera_viewer. When attachToRoot is true, the new tree is added to
    // root before the binding is returned.
    return ViewDataBinding.<DialogCameraViewerBinding>inflateInternal(inflater, R.layout.dialog_camera_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root stays detached until the caller places it.
    return ViewDataBinding.<DialogCameraViewerBinding>inflateInternal(inflater, R.layout.dialog_camera_viewer, null, false, component);
  }

  public static DialogCameraViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of dialog_camera_viewer. A binding for any other layout fails
    // the cast.
    return (DialogCameraViewerBinding)bind(component, view, R.layout.dialog_camera_viewer);
  }
}
