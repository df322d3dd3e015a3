/*
 * Gives typed access to the views of the setting_header_item layout, here only its title TextView.
 * Callers get an instance either by inflating the layout through a static inflate overload or by
 * wrapping an already inflated view with bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one, and only those siblings
 * touch the layout id. The class is abstract, so a subclass has to supply the title view through
 * the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class SettingHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  protected SettingHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SettingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root,
    // otherwise root only provides layout parameters, and a null root gives none.
    return ViewDataBinding.<SettingHeaderItemBinding>inflateInternal(inflater, R.layout.setting_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is detached and has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<SettingHeaderItemBinding>inflateInternal(inflater, R.layout.setting_header_item, null, false, component);
  }

  public static SettingHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setting_header_item, so the binding found for
    // that layout id is of this type.
    return (SettingHeaderItemBinding)bind(component, view, R.layout.setting_header_item);
  }
}
