/*
 * Gives typed, final access to the delete-group image and the group-name text of the
 * group_of_device_item layout, plus static factories that inflate that layout or wrap a view
 * already inflated from it. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. The concrete subclass built for that layout fills both fields in this
 * constructor. Callers read the fields directly and hold one binding per inflated view.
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

public abstract class GroupOfDeviceItemBinding extends ViewDataBinding {
  /**
   * Always the view registered under btn_delete_group in the same inflation as this binding's
   * root.
   */
  @NonNull
  public final AppCompatImageView btnDeleteGroup;

  @NonNull
  public final TextView txtGroupName;

  protected GroupOfDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDeleteGroup,
      TextView txtGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteGroup = btnDeleteGroup;
    this.txtGroupName = txtGroupName;
  }

  /**
   * Pass the list's parent as root with attachToRoot false so the row gets layout parameters
   * without being added to the parent yet.
   */
  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupOfDeviceItemBinding>inflateInternal(inflater, R.layout.group_of_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupOfDeviceItemBinding>inflateInternal(inflater, R.layout.group_of_device_item, null, false, component);
  }

  public static GroupOfDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupOfDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupOfDeviceItemBinding)bind(component, view, R.layout.group_of_device_item);
  }
}
