/*
 * Holds typed references to the fifteen views with ids in the dialog_ezviz_camera layout. These
 * include a TextureView named streamView inside the FrameLayout streamViewParent, a ProgressBar,
 * an error row with its TextView, a RecyclerView and a row of image buttons. All fields are public
 * and final, and the protected constructor sets each of them once, after the concrete subclass has
 * found the views. Instances come only from the static inflate and bind methods, which all name
 * R.layout.dialog_ezviz_camera and differ only in parent, attachment and binding component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogEzvizCameraBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView rvCamera;

  /**
   * Its surface can be drawn into only after the view is attached and its SurfaceTexture becomes
   * available, so stream code must wait for that point, not just for this field to be set.
   */
  @NonNull
  public final TextureView streamView;

  @NonNull
  public final FrameLayout streamViewParent;

  @NonNull
  public final TextView txtStreamError;

  @NonNull
  public final TextView txtTitle;

  /**
   * A different view from txtTitle, bound to the id txt_title0; the binding requires both to exist
   * in the layout.
   */
  @NonNull
  public final TextView txtTitle0;

  /**
   * The subclass passes the views in this exact parameter order. Five parameters share the type
   * AppCompatImageView, so a swapped pair such as btnSpeaker and btnTwoWay would compile and
   * quietly fill the wrong fields.
   */
  protected DialogEzvizCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      NavBackView btnNavBack,
      AppCompatImageView btnRetry,
      AppCompatImageView btnSpeaker,
      AppCompatImageView btnTwoWay,
      LinearLayout llControl,
      LinearLayout llStreamErr,
      ProgressBar pbLoading,
      RecyclerView rvCamera,
      TextureView streamView,
      FrameLayout streamViewParent,
      TextView txtStreamError,
      TextView txtTitle,
      TextView txtTitle0) {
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

  /**
   * Delegates to the four-argument form with the default component. When attachToRoot is false,
   * root only lends layout parameters.
   */
  @NonNull
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is handed through to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEzvizCameraBinding>inflateInternal(inflater, R.layout.dialog_ezviz_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument inflate but with an explicit component, still with a null parent and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogEzvizCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEzvizCameraBinding>inflateInternal(inflater, R.layout.dialog_ezviz_camera, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static DialogEzvizCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by the dialog_ezviz_camera layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static DialogEzvizCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEzvizCameraBinding)bind(component, view, R.layout.dialog_ezviz_camera);
  }
}
