/*
 * Gives direct access to the selection checkbox, camera image and camera name text of the
 * item_camera_fpt layout, plus static factories for building or attaching it. The inflate
 * overloads without a component pick up DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal with this layout id. bind(View)
 * follows the same pattern through ViewDataBinding.bind. The three public fields are assigned once
 * in the protected constructor from views the subclass has already found.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class ItemCameraFptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final TextView txtNameCamera;

  /**
   * Stores views supplied by the subclass, and passes the observable-field count to
   * ViewDataBinding.
   */
  protected ItemCameraFptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected,
      AppCompatImageView imgCamera,
      TextView txtNameCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.imgCamera = imgCamera;
    this.txtNameCamera = txtNameCamera;
  }

  @NonNull
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new item is added to root or only measured against root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_camera_fpt through inflateInternal, forwarding the caller's parent, attach
    // choice and component.
    return ViewDataBinding.<ItemCameraFptBinding>inflateInternal(inflater, R.layout.item_camera_fpt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraFptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is created detached and without parent layout parameters. The
    // caller must attach binding.getRoot().
    return ViewDataBinding.<ItemCameraFptBinding>inflateInternal(inflater, R.layout.item_camera_fpt, null, false, component);
  }

  public static ItemCameraFptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraFptBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated camera item and casts it to this type for this
    // layout id.
    return (ItemCameraFptBinding)bind(component, view, R.layout.item_camera_fpt);
  }
}
