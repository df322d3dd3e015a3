/*
 * Exposes the image and text views of the supported_zigbee_device_item layout as final fields set
 * in the constructor, plus the ways to get a binding: inflate for new views, bind for a root
 * already inflated from this layout. The overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated overloads, which name
 * R.layout.supported_zigbee_device_item.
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

public abstract class SupportedZigbeeDeviceItemBinding extends ViewDataBinding {
  /**
   * The shown subclass fills it from slot 1, img_device.
   */
  @NonNull
  public final AppCompatImageView imgDevice;

  /**
   * From slot 2, txt_device.
   */
  @NonNull
  public final TextView txtDevice;

  protected SupportedZigbeeDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      TextView txtDevice) {
    // The superclass takes root and component first; the two views are assigned after.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDevice = txtDevice;
  }

  @NonNull
  public static SupportedZigbeeDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportedZigbeeDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only the intended parent and the new view is not added to
    // it.
    return ViewDataBinding.<SupportedZigbeeDeviceItemBinding>inflateInternal(inflater, R.layout.supported_zigbee_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportedZigbeeDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportedZigbeeDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<SupportedZigbeeDeviceItemBinding>inflateInternal(inflater, R.layout.supported_zigbee_device_item, null, false, component);
  }

  public static SupportedZigbeeDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportedZigbeeDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a supported_zigbee_device_item root.
    return (SupportedZigbeeDeviceItemBinding)bind(component, view, R.layout.supported_zigbee_device_item);
  }
}
