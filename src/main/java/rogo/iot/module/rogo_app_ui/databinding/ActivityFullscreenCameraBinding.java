/*
 * Gives typed access to the six views of the activity_fullscreen_camera layout, plus static
 * methods that create or attach a binding for that layout. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and passes it to its twin that
 * takes one. That twin is the only place the layout id is handed to the base class. A subclass
 * fills the final view fields once through the protected constructor, and callers then read them
 * directly.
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

import rogo.iot.module.rogo_app.utils.common_ui.FssVideoView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class ActivityFullscreenCameraBinding extends ViewDataBinding {
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final View btnShowFullScreen;

  @NonNull
  public final FssVideoView fvv;

  @NonNull
  public final LinearLayout llStreamErr;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView txtStreamError;

  /**
   * Each view passed in is stored as is, so a subclass must supply them in exactly this parameter
   * order. The fields are final and cannot be swapped for other views after construction.
   */
  protected ActivityFullscreenCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      View btnShowFullScreen,
      FssVideoView fvv,
      LinearLayout llStreamErr,
      ProgressBar pbLoading,
      TextView txtStreamError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnShowFullScreen = btnShowFullScreen;
    this.fvv = fvv;
    this.llStreamErr = llStreamErr;
    this.pbLoading = pbLoading;
    this.txtStreamError = txtStreamError;
  }

  @NonNull
  public static ActivityFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time, so the result matches calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views are attached to root only when attachToRoot is true. Root may be null, and then
    // the inflated layout gets no parent layout params.
    return ViewDataBinding.<ActivityFullscreenCameraBinding>inflateInternal(inflater, R.layout.activity_fullscreen_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullscreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivityFullscreenCameraBinding>inflateInternal(inflater, R.layout.activity_fullscreen_camera, null, false, component);
  }

  public static ActivityFullscreenCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_fullscreen_camera layout. The
    // cast narrows the base-class result to this binding type.
    return (ActivityFullscreenCameraBinding)bind(component, view, R.layout.activity_fullscreen_camera);
  }
}
