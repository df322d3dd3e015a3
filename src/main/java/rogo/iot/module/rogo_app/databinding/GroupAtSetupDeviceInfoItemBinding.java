/*
 * Holds the binding for group_at_setup_device_info_item and exposes a CheckBox, an image view, a
 * text view and a plain View as final fields. The constructor takes the four views in alphabetical
 * field order after the component, root and local field count, and stores them for callers. Its
 * inflate and bind factories resolve R.layout.group_at_setup_device_info_item through
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Results come back cast to this abstract type.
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

public abstract class GroupAtSetupDeviceInfoItemBinding extends ViewDataBinding {
  /**
   * The checked state lives only in the CheckBox; this binding keeps no variable that mirrors it,
   * so callers read and set it directly.
   */
  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final TextView txtGroup;

  /**
   * Typed only as View, so callers get base View methods unless they cast.
   */
  @NonNull
  public final View vbg;

  /**
   * The view arguments must follow field order: checkbox, image, text, background view.
   */
  protected GroupAtSetupDeviceInfoItemBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull CheckBox cbGroup,
      @NonNull AppCompatImageView imgGroup, @NonNull TextView txtGroup, @NonNull View vbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGroup = cbGroup;
    this.imgGroup = imgGroup;
    this.txtGroup = txtGroup;
    this.vbg = vbg;
  }

  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupAtSetupDeviceInfoItemBinding)ViewDataBinding.<GroupAtSetupDeviceInfoItemBinding>inflateInternal(inflater, R.layout.group_at_setup_device_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return (GroupAtSetupDeviceInfoItemBinding)ViewDataBinding.<GroupAtSetupDeviceInfoItemBinding>inflateInternal(inflater, R.layout.group_at_setup_device_info_item, null, false, component);
  }

  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAtSetupDeviceInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an item view that is already inflated, for example when it is reused.
    return (GroupAtSetupDeviceInfoItemBinding)bind(component, view, R.layout.group_at_setup_device_info_item);
  }
}
