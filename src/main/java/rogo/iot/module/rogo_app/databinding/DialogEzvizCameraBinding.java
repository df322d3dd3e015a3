/*
 * Gives typed access to the fifteen views of the dialog_ezviz_camera layout and provides static
 * factories that inflate the layout or bind an existing view. The views include a TextureView
 * inside a FrameLayout for rendering, a ProgressBar, an error row made of a LinearLayout and a
 * TextView, five AppCompatImageView buttons, a control LinearLayout, a RecyclerView and a
 * NavBackView. Each overload without a component passes the default component to its sibling. That
 * sibling gives R.layout.dialog_ezviz_camera to ViewDataBinding, which creates the concrete
 * binding and sets these final fields once through the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogEzvizCameraBinding extends ViewDataBinding {
  /**
   * Together with the next four image buttons except btnNavBack, these are AppCompatImageViews
   * used as click targets; none is a Button.
   */
  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView btnSpeaker;

  @NonNull
  public final AppCompatImageView btnTwoWay;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llStreamErr;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Lists nothing until the caller sets a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView rvCamera;

  /**
   * A TextureView can draw only after its SurfaceTexture becomes available, which a
   * SurfaceTextureListener reports, and it works only in a hardware-accelerated window.
   */
  @NonNull
  public final TextureView streamView;

  /**
   * Held separately from streamView so the container can be resized or hidden without changing the
   * TextureView itself.
   */
  @NonNull
  public final FrameLayout streamViewParent;

  /**
   * Together with llStreamErr it gives callers a separate place for error text, so the ProgressBar
   * and the TextureView can stay unchanged.
   */
  @NonNull
  public final TextView txtStreamError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Takes the fifteen views in field declaration order. Several share a type, such as the five
   * AppCompatImageViews, so a misordered argument compiles and binds the wrong widget.
   */
  protected DialogEzvizCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, NavBackView btnNavBack,
      AppCompatImageView btnRetry, AppCompatImageView btnSpeaker, AppCompatImageView btnTwoWay,
      LinearLayout llControl, LinearLayout llStreamErr, ProgressBar pbLoading,
      RecyclerView rvCamera, TextureView streamView, FrameLayout streamViewParent,
      TextView txtStreamError, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnRetry = btnRetry;
    this.btnSpeaker = btnSpeaker;
    this.btnTwoWay = btnTwoWay;
    this.llControl = llControl;
    this.llStreamErr = llStreamErr;
    this.pbLoading = pbLoading;
    this.rvCamera = rvCamera;
    this.streamView = streamView;
    this.streamViewParent = streamViewParent;
    this.txtStreamError = txtStreamError;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ezviz_camera, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEzvizCameraBinding>inflateInternal(inflater, R.layout.dialog_ezviz_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place binding.getRoot() in a dialog or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ezviz_camera, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEzvizCameraBinding>inflateInternal(inflater, R.layout.dialog_ezviz_camera, null, false, component);
  }

  public static DialogEzvizCameraBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEzvizCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the binding machinery build the class that matches this
    // layout, so the cast holds.
    return (DialogEzvizCameraBinding)bind(component, view, R.layout.dialog_ezviz_camera);
  }
}
