/*
 * Exposes the live_camera_item views as non-null fields: option, play and retry images, the error
 * row with its text, a loading ProgressBar, and the FrameLayout that holds the stream view.
 * Inflate overloads call ViewDataBinding.inflateInternal with that layout id, and bind overloads
 * call ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component when
 * none is given. The concrete subclass passes the root itself as streamViewParent.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class LiveCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnOption;

  @NonNull
  public final AppCompatImageView btnPlayCam;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final LinearLayout llStreamErr;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The layout root; LiveCameraItemBindingImpl passes bindings[0] here, so this is also what
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout streamViewParent;

  @NonNull
  public final TextView txtStreamError;

  protected LiveCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnOption,
      AppCompatImageView btnPlayCam,
      AppCompatImageView btnRetry,
      LinearLayout llStreamErr,
      ProgressBar pbLoading,
      FrameLayout streamViewParent,
      TextView txtStreamError) {
    // The base class sizes its field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.btnPlayCam = btnPlayCam;
    this.btnRetry = btnRetry;
    this.llStreamErr = llStreamErr;
    this.pbLoading = pbLoading;
    this.streamViewParent = streamViewParent;
    this.txtStreamError = txtStreamError;
  }

  @NonNull
  public static LiveCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCameraItemBinding>inflateInternal(inflater, R.layout.live_camera_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<LiveCameraItemBinding>inflateInternal(inflater, R.layout.live_camera_item, null, false, component);
  }

  public static LiveCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from live_camera_item.
    return (LiveCameraItemBinding)bind(component, view, R.layout.live_camera_item);
  }
}
