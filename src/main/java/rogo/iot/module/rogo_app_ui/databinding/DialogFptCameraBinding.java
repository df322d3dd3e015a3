/*
 * Holds typed references to the twelve views with ids in the dialog_fpt_camera layout. These
 * include an FssVideoView in the field fvv, a ProgressBar, an error row with its TextView, and
 * several buttons typed only as View. Each field is public, final and set once by the protected
 * constructor after the concrete subclass has located the views. The static inflate and bind
 * methods are the only entry points, and each passes R.layout.dialog_fpt_camera to the
 * ViewDataBinding helpers.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;
import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.FssVideoView;

public abstract class DialogFptCameraBinding extends ViewDataBinding {
  @NonNull
  public final View btnLabel;

  @NonNull
  public final View btnMenu;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final View btnShowFullScreen;

  @NonNull
  public final View btnSpeaker;

  @NonNull
  public final View btnTwoWay;

  @NonNull
  public final LinearLayout llStreamErr;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView txtStreamError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the view with id fvv, typed as FssVideoView so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final FssVideoView fvv;

  /**
   * The subclass passes views in this exact order. Six parameters share the View type, so a
   * swapped pair like btnSpeaker and btnTwoWay would compile and fill the wrong fields.
   */
  protected DialogFptCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLabel,
      View btnMenu,
      NavBackView btnNavBack,
      View btnRetry,
      View btnShowFullScreen,
      View btnSpeaker,
      View btnTwoWay,
      LinearLayout llStreamErr,
      ProgressBar pbLoading,
      TextView txtStreamError,
      TextView txtTitle,
      FssVideoView fvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnRetry = btnRetry;
    this.btnShowFullScreen = btnShowFullScreen;
    this.btnSpeaker = btnSpeaker;
    this.btnTwoWay = btnTwoWay;
    this.llStreamErr = llStreamErr;
    this.pbLoading = pbLoading;
    this.txtStreamError = txtStreamError;
    this.txtTitle = txtTitle;
    this.fvv = fvv;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static DialogFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFptCameraBinding>inflateInternal(inflater, R.layout.dialog_fpt_camera, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the root to a container.
   */
  @NonNull
  public static DialogFptCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the one-argument inflate, still with a null parent.
   */
  @Deprecated
  @NonNull
  public static DialogFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFptCameraBinding>inflateInternal(inflater, R.layout.dialog_fpt_camera, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static DialogFptCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the dialog_fpt_camera layout id and casts it to this type.
   */
  @Deprecated
  public static DialogFptCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFptCameraBinding)bind(component, view, R.layout.dialog_fpt_camera);
  }
}
