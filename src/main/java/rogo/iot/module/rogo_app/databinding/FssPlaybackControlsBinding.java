/*
 * Holds the binding for the fss_playback_controls layout, which exposes no child views and only
 * the root view kept by ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fss_playback_controls. The
 * overloads without a component argument first fill in DataBindingUtil.getDefaultComponent(). Each
 * result is cast back to this abstract type.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FssPlaybackControlsBinding extends ViewDataBinding {

  /**
   * Passes the component, root view and count of observed local fields unchanged to
   * ViewDataBinding; subclasses call it after locating the layout's views.
   */
  protected FssPlaybackControlsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FssPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier
    // in the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FssPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root
    // only for layout params.
    return (FssPlaybackControlsBinding)ViewDataBinding.<FssPlaybackControlsBinding>inflateInternal(inflater, R.layout.fss_playback_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FssPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FssPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the new root.
    return (FssPlaybackControlsBinding)ViewDataBinding.<FssPlaybackControlsBinding>inflateInternal(inflater, R.layout.fss_playback_controls, null, false, component);
  }

  @NonNull
  public static FssPlaybackControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FssPlaybackControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (FssPlaybackControlsBinding)bind(component, view, R.layout.fss_playback_controls);
  }
}
