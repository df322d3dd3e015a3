/*
 * Holds the binding for general_device_setting_item and exposes eleven views: seven LinearLayouts,
 * one image view and three text views. The constructor takes the views in alphabetical order of
 * their field names and stores each one in a final field. The inflate overloads inflate
 * R.layout.general_device_setting_item, optionally into a parent, and the bind overloads wrap a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). All results are cast to this abstract type.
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

import rogo.iot.module.rogo_app.R;

public abstract class GeneralDeviceSettingItemBinding extends ViewDataBinding {
  /**
   * The seven LinearLayout fields share one type, so only parameter position tells them apart in
   * the constructor.
   */
  @NonNull
  public final LinearLayout btnDeleteSettings;

  @NonNull
  public final LinearLayout btnGroupSettings;

  @NonNull
  public final LinearLayout btnLabelSettings;

  @NonNull
  public final LinearLayout btnScenarioSettings;

  /**
   * btnSetting* and btn*Settings are distinct views with distinct ids, for example btnSettingGroup
   * and btnGroupSettings.
   */
  @NonNull
  public final LinearLayout btnSettingGroup;

  @NonNull
  public final LinearLayout btnSettingLabel;

  @NonNull
  public final LinearLayout btnSettingScenario;

  @NonNull
  public final AppCompatImageView imgDeviceSetting;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtTitle;

  /**
   * The eleven view parameters follow the field order exactly, and a subclass must put the view
   * found for each id in the matching slot.
   */
  protected GeneralDeviceSettingItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout btnDeleteSettings,
      @NonNull LinearLayout btnGroupSettings, @NonNull LinearLayout btnLabelSettings,
      @NonNull LinearLayout btnScenarioSettings, @NonNull LinearLayout btnSettingGroup,
      @NonNull LinearLayout btnSettingLabel, @NonNull LinearLayout btnSettingScenario,
      @NonNull AppCompatImageView imgDeviceSetting, @NonNull TextView txtDesc,
      @NonNull TextView txtGroupName, @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteSettings = btnDeleteSettings;
    this.btnGroupSettings = btnGroupSettings;
    this.btnLabelSettings = btnLabelSettings;
    this.btnScenarioSettings = btnScenarioSettings;
    this.btnSettingGroup = btnSettingGroup;
    this.btnSettingLabel = btnSettingLabel;
    this.btnSettingScenario = btnSettingScenario;
    this.imgDeviceSetting = imgDeviceSetting;
    this.txtDesc = txtDesc;
    this.txtGroupName = txtGroupName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GeneralDeviceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralDeviceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return (GeneralDeviceSettingItemBinding)ViewDataBinding.<GeneralDeviceSettingItemBinding>inflateInternal(inflater, R.layout.general_device_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralDeviceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralDeviceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return (GeneralDeviceSettingItemBinding)ViewDataBinding.<GeneralDeviceSettingItemBinding>inflateInternal(inflater, R.layout.general_device_setting_item, null, false, component);
  }

  @NonNull
  public static GeneralDeviceSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralDeviceSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from general_device_setting_item; the layout id selects which binding
    // class to build.
    return (GeneralDeviceSettingItemBinding)bind(component, view, R.layout.general_device_setting_item);
  }
}
