/*
 * Holds the binding for group_of_device_item, which exposes just two views: an image view and a
 * text view. The constructor passes the component, root and local field count to ViewDataBinding,
 * then stores the two views in final fields. The static inflate overloads create the layout from
 * R.layout.group_of_device_item, and the bind overloads wrap an existing view. Where no component
 * is passed, DataBindingUtil.getDefaultComponent() is used. Each factory casts its result to this
 * abstract type.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class GroupOfDeviceItemBinding extends ViewDataBinding {
  /**
   * Only a view reference; nothing here reacts to taps, so delete behaviour must be wired by
   * whoever uses the binding.
   */
  @NonNull
  public final AppCompatImageView btnDeleteGroup;

  @NonNull
  public final TextView txtGroupName;

  /**
   * The image view comes before the text view, matching alphabetical field order.
   */
  protected GroupOfDeviceItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView btnDeleteGroup,
      @NonNull TextView txtGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteGroup = btnDeleteGroup;
    this.txtGroupName = txtGroupName;
  }

  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; inflation still proceeds with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately.
    return (GroupOfDeviceItemBinding)ViewDataBinding.<GroupOfDeviceItemBinding>inflateInternal(inflater, R.layout.group_of_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOfDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching.
    return (GroupOfDeviceItemBinding)ViewDataBinding.<GroupOfDeviceItemBinding>inflateInternal(inflater, R.layout.group_of_device_item, null, false, component);
  }

  @NonNull
  public static GroupOfDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupOfDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a group_of_device_item view that was inflated earlier.
    return (GroupOfDeviceItemBinding)bind(component, view, R.layout.group_of_device_item);
  }
}
