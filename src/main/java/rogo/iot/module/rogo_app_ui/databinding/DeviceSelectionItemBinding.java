/*
 * Declares the typed handles for a device-selection row, which holds a check box, a device image
 * and two texts, along with its static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.device_selection_item. All bind overloads end in
 * ViewDataBinding.bind with the same id. The protected constructor only assigns the four views it
 * is given.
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

public abstract class DeviceSelectionItemBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so the row's check box and texts can be read directly by
   * callers.
   */
  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The order is cbGroup, imgDevice, txtDesc, txtTitle. DeviceSelectionItemBindingImpl passes
   * slots 1 to 4 in this order.
   */
  protected DeviceSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGroup,
      AppCompatImageView imgDevice,
      TextView txtDesc,
      TextView txtTitle) {
    // The base class receives the binding component, the root and the observed-field count before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGroup = cbGroup;
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DeviceSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_selection_item, using root for layout parameters and adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DeviceSelectionItemBinding>inflateInternal(inflater, R.layout.device_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view unattached.
    return ViewDataBinding.<DeviceSelectionItemBinding>inflateInternal(inflater, R.layout.device_selection_item, null, false, component);
  }

  public static DeviceSelectionItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the matching binding, which is then cast to this
    // type.
    return (DeviceSelectionItemBinding)bind(component, view, R.layout.device_selection_item);
  }
}
