/*
 * Exposes the six views of the light_device_item_home layout as final fields and offers static
 * ways to obtain the binding. The inflate overloads build a new view tree from that layout. bind
 * wraps a tree that is already inflated. The non-deprecated overloads add the library's default
 * component and fall through to the deprecated ones, so every path ends in a single
 * ViewDataBinding call keyed by R.layout.light_device_item_home.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class LightDeviceItemHomeBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor from a view the subclass found
   * in the tree, and never reassigned.
   */
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout layoutOnOff;

  @NonNull
  public final TextView txtDeviceDescription;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected LightDeviceItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOff, LinearLayout btnOn, AppCompatImageView imgDevice,
      LinearLayout layoutOnOff, TextView txtDeviceDescription, TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.imgDevice = imgDevice;
    this.layoutOnOff = layoutOnOff;
    this.txtDeviceDescription = txtDeviceDescription;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With a null root the flag has no
    // effect, and the layout root's own layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LightDeviceItemHomeBinding>inflateInternal(inflater, R.layout.light_device_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightDeviceItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent-derived
    // layout params.
    return ViewDataBinding.<LightDeviceItemHomeBinding>inflateInternal(inflater, R.layout.light_device_item_home, null, false, component);
  }

  public static LightDeviceItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightDeviceItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a light_device_item_home tree. If a binding is already attached
    // to it, the library returns that binding instead of making a new one.
    return (LightDeviceItemHomeBinding)bind(component, view, R.layout.light_device_item_home);
  }
}
