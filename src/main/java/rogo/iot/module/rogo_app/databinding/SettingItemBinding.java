/*
 * Gives typed access to the four views of the setting_item layout: a clickable row container, an
 * icon, a title and a description. Instances come from the static inflate overloads, which build a
 * new view tree, or from bind, which wraps an existing one. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so the layout id R.layout.setting_item
 * appears only in the component-taking variants. The class is abstract, and a subclass must hand
 * the views to the protected constructor.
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

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnItemSetting;

  @NonNull
  public final AppCompatImageView imgDeviceSetting;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters come in alphabetical order of the field names, not layout order, so subclasses must
   * pass the views in exactly this sequence.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnItemSetting, AppCompatImageView imgDeviceSetting, TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemSetting = btnItemSetting;
    this.imgDeviceSetting = imgDeviceSetting;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, which is what list adapters expect
    // when they attach rows themselves.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root means no parent layout parameters are applied at inflation.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  public static SettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from setting_item, otherwise the binding found for that layout id will
    // not cast to this type.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}
