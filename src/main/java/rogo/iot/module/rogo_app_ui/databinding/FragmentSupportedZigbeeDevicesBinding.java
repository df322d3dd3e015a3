/*
 * Typed view holder for R.layout.fragment_supported_zigbee_devices that exposes seven views, among
 * them a RecyclerView and three TextViews. The static inflate and bind overloads pass that layout
 * id to ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentSupportedZigbeeDevicesBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, so callers get only View methods through it.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView txtGateway;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view arguments are stored as
   * given, in this order.
   */
  protected FragmentSupportedZigbeeDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      AppCompatImageView imgDevice,
      LinearLayout linearLayout2,
      RecyclerView rvDevices,
      TextView txtGateway,
      TextView txtTitle,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.imgDevice = imgDevice;
    this.linearLayout2 = linearLayout2;
    this.rvDevices = rvDevices;
    this.txtGateway = txtGateway;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this three-argument form the parent and attach flag are honoured, and the default
    // component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the matching binding. With attachToRoot
    // true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentSupportedZigbeeDevicesBinding>inflateInternal(inflater, R.layout.fragment_supported_zigbee_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the call below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportedZigbeeDevicesBinding>inflateInternal(inflater, R.layout.fragment_supported_zigbee_devices, null, false, component);
  }

  public static FragmentSupportedZigbeeDevicesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportedZigbeeDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast down from ViewDataBinding to this type.
    return (FragmentSupportedZigbeeDevicesBinding)bind(component, view, R.layout.fragment_supported_zigbee_devices);
  }
}
