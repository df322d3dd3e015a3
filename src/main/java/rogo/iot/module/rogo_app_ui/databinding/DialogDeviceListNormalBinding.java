/*
 * Declares the typed view handles for the dialog_device_list_normal layout and the static entry
 * points that create them. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the three final
 * fields through the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;
import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class DialogDeviceListNormalBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected DialogDeviceListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack,
      RecyclerView rvDevices,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rvDevices = rvDevices;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDeviceListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceListNormalBinding>inflateInternal(inflater, R.layout.dialog_device_list_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and its XML
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<DialogDeviceListNormalBinding>inflateInternal(inflater, R.layout.dialog_device_list_normal, null, false, component);
  }

  public static DialogDeviceListNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceListNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_device_list_normal.
    return (DialogDeviceListNormalBinding)bind(component, view, R.layout.dialog_device_list_normal);
  }
}
