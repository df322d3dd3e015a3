/*
 * Holds typed references to the image view and the two text views of R.layout.ezviz_cam_item, and
 * offers static factories that create the binding. Each factory either inflates the layout or,
 * through bind, wraps a view tree already inflated from it. The three-argument and one-argument
 * forms fill in DataBindingUtil's default component, which may be null, and pass it to the
 * deprecated overloads that take a component explicitly.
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

public abstract class EzvizCamItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views a concrete subclass has already located. The root and local field count go to
   * ViewDataBinding, and the count sets how many observable fields it can track.
   */
  protected EzvizCamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EzvizCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EzvizCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<EzvizCamItemBinding>inflateInternal(inflater, R.layout.ezviz_cam_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.ezviz_cam_item, since bind maps
   * views by that layout id.
   */
  public static EzvizCamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EzvizCamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EzvizCamItemBinding)bind(component, view, R.layout.ezviz_cam_item);
  }
}
