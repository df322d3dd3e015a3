/*
 * Holds typed references to seven views of fragment_supported_zigbee_devices, among them a
 * RecyclerView and a back button typed as a plain View, plus static factories. Inflate overloads
 * that omit a component pass DataBindingUtil's default component on to the overload that calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_supported_zigbee_devices. bind attaches
 * to a view inflated from that layout. The protected constructor is where a concrete subclass
 * supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentSupportedZigbeeDevicesBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods such as setOnClickListener are available without a cast.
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
   * Three TextView parameters sit next to each other, so argument order is the only thing matching
   * each one to txtGateway, txtTitle or txtTitle1.
   */
  protected FragmentSupportedZigbeeDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnNavBack, AppCompatImageView imgDevice,
      LinearLayout linearLayout2, RecyclerView rvDevices, TextView txtGateway, TextView txtTitle,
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the hierarchy is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentSupportedZigbeeDevicesBinding>inflateInternal(inflater, R.layout.fragment_supported_zigbee_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportedZigbeeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSupportedZigbeeDevicesBinding>inflateInternal(inflater, R.layout.fragment_supported_zigbee_devices, null, false, component);
  }

  public static FragmentSupportedZigbeeDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportedZigbeeDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_supported_zigbee_devices.
    return (FragmentSupportedZigbeeDevicesBinding)bind(component, view, R.layout.fragment_supported_zigbee_devices);
  }
}
