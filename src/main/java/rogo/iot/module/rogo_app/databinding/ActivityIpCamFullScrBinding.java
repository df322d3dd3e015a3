/*
 * Gives typed access to the views of the activity_ip_cam_full_scr layout: a back button, a video
 * player view and two frame containers. Each inflate and bind entry point resolves the layout
 * through ViewDataBinding and returns an instance whose final fields already point at those views.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, so each path reaches inflateInternal or
 * ViewDataBinding.bind from one place.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;
import rogo.iot.module.rogo_app.utils.common_ui.VideoPlayerExoView;

public abstract class ActivityIpCamFullScrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNavBack;

  @NonNull
  public final VideoPlayerExoView exoPlayer;

  @NonNull
  public final FrameLayout layoutController;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the four views arrive already cast by the subclass.
   */
  protected ActivityIpCamFullScrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnNavBack, VideoPlayerExoView exoPlayer, FrameLayout layoutController,
      FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.exoPlayer = exoPlayer;
    this.layoutController = layoutController;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ActivityIpCamFullScrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has no parent to attach to, so callers that attach must
    // pass a real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIpCamFullScrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpCamFullScrBinding>inflateInternal(inflater, R.layout.activity_ip_cam_full_scr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpCamFullScrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIpCamFullScrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, for the
    // caller to add or set as content.
    return ViewDataBinding.<ActivityIpCamFullScrBinding>inflateInternal(inflater, R.layout.activity_ip_cam_full_scr, null, false, component);
  }

  public static ActivityIpCamFullScrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpCamFullScrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick which concrete binding class to build for the
    // given view.
    return (ActivityIpCamFullScrBinding)bind(component, view, R.layout.activity_ip_cam_full_scr);
  }
}
