/*
 * Gives typed access to the views of the setting_item_with_switch layout: an icon, a SwitchView
 * toggle, a title and a description. Callers inflate the layout with a static inflate overload or
 * wrap an existing view with bind. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variants, which are
 * the only ones that name R.layout.setting_item_with_switch. The class is abstract, so a subclass
 * supplies the four views through the protected constructor.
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

import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app.R;

public abstract class SettingItemWithSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDeviceSetting;

  @NonNull
  public final SwitchView swSetting;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in alphabetical field order (image, switch, description, title). A subclass that
   * passes them in another order would bind the wrong widget to each field.
   */
  protected SettingItemWithSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDeviceSetting, SwitchView swSetting,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeviceSetting = imgDeviceSetting;
    this.swSetting = swSetting;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SettingItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row becomes a child of root. When it is false, root
    // only lends layout parameters, and a null root lends none.
    return ViewDataBinding.<SettingItemWithSwitchBinding>inflateInternal(inflater, R.layout.setting_item_with_switch, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view unattached and without parent layout parameters.
    return ViewDataBinding.<SettingItemWithSwitchBinding>inflateInternal(inflater, R.layout.setting_item_with_switch, null, false, component);
  }

  public static SettingItemWithSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemWithSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from setting_item_with_switch.
    return (SettingItemWithSwitchBinding)bind(component, view, R.layout.setting_item_with_switch);
  }
}
