/*
 * Typed access to a camera row built from item_camera_fpt: a selection checkbox, a camera image
 * and a name label. Callers obtain an instance through inflate, for a new row, or bind, for an
 * existing view. Both go through ViewDataBinding and return a subclass whose constructor sets the
 * three final fields once.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class ItemCameraFptBinding extends ViewDataBinding {
  /**
   * Holds the row's selection state. This binding does not read or save it, so callers must read
   * isChecked themselves.
   */
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final TextView txtNameCamera;

  /**
   * Receives the three views already cast by the subclass. They are stored unchanged and never
   * reassigned.
   */
  protected ItemCameraFptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, AppCompatImageView imgCamera, TextView txtNameCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.imgCamera = imgCamera;
    this.txtNameCamera = txtNameCamera;
  }

  @NonNull
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. A non-null root provides layout params for the
    // row, and attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraFptBinding>inflateInternal(inflater, R.layout.item_camera_fpt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row's top-level layout_ attributes have no parent to
    // resolve against until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraFptBinding>inflateInternal(inflater, R.layout.item_camera_fpt, null, false, component);
  }

  @NonNull
  public static ItemCameraFptBinding bind(@NonNull View view) {
    // Expects the top view of an item_camera_fpt tree. The result is cast to this type after the
    // lookup for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraFptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraFptBinding)bind(component, view, R.layout.item_camera_fpt);
  }
}
