/*
 * Keeps typed handles on the image and the two text views of the ezviz_cam_item layout, and builds
 * them through static factories. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.ezviz_cam_item and pass either the caller's component or DataBindingUtil's
 * default. bind wraps a view that was already inflated from that layout.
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

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract: a concrete subclass locates the views and hands them to the protected constructor.
 */
public abstract class EzvizCamItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The super call stores the component, the root and the observed-field count; the three
   * assignments only keep the views passed in.
   */
  protected EzvizCamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EzvizCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EzvizCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters, but the view is not added to
    // it.
    return ViewDataBinding.<EzvizCamItemBinding>inflateInternal(inflater, R.layout.ezviz_cam_item, root, attachToRoot, component);
  }

  @NonNull
  public static EzvizCamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EzvizCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the caller attaches the returned root view itself.
    return ViewDataBinding.<EzvizCamItemBinding>inflateInternal(inflater, R.layout.ezviz_cam_item, null, false, component);
  }

  public static EzvizCamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EzvizCamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result has this type only if view is the root of an ezviz_cam_item layout.
    return (EzvizCamItemBinding)bind(component, view, R.layout.ezviz_cam_item);
  }
}
