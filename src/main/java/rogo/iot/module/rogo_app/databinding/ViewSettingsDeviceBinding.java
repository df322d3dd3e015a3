/*
 * Binding for the view_settings_device layout that exposes its one RecyclerView. The inflate
 * overloads create the view hierarchy from that layout and the bind overloads wrap one that
 * already exists. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward, so all paths resolve through the same layout id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class ViewSettingsDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvDeviceSettings;

  /**
   * Stores the list view once; a subclass passes in the instance it located in the inflated
   * hierarchy.
   */
  protected ViewSettingsDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvDeviceSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDeviceSettings = rcvDeviceSettings;
  }

  /**
   * A non-null root gives the new view its layout params; attachToRoot set to true also adds it to
   * root.
   */
  @NonNull
  public static ViewSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsDeviceBinding>inflateInternal(inflater, R.layout.view_settings_device, root, attachToRoot, component);
  }

  /**
   * Creates the hierarchy with no parent and does not attach it, leaving that step to the caller.
   */
  @NonNull
  public static ViewSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsDeviceBinding>inflateInternal(inflater, R.layout.view_settings_device, null, false, component);
  }

  /**
   * Expects the root of a view_settings_device hierarchy, since the base bind looks the binding up
   * by that layout id.
   */
  public static ViewSettingsDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingsDeviceBinding)bind(component, view, R.layout.view_settings_device);
  }
}
