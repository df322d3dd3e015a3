/*
 * Holds typed references to the views of the item_presence_setting layout: a zone checkbox and
 * zone label, plus a RadioGroup with low, medium and high radio buttons. Static factories either
 * inflate the layout or bind to a view that already contains it. Every overload lacking a
 * component argument substitutes DataBindingUtil's default component and forwards to its
 * counterpart. So all creation paths end at ViewDataBinding.inflateInternal or the library's bind,
 * using R.layout.item_presence_setting.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class ItemPresenceSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbZone;

  @NonNull
  public final AppCompatRadioButton rbHigh;

  @NonNull
  public final AppCompatRadioButton rbLow;

  @NonNull
  public final AppCompatRadioButton rbMedium;

  @NonNull
  public final RadioGroup rgLevel;

  @NonNull
  public final TextView txtZone;

  /**
   * Parameter order is cbZone, rbHigh, rbLow, rbMedium, rgLevel, txtZone. That is alphabetical
   * rather than the order of the layout, so subclasses must pass the views in exactly this
   * sequence.
   */
  protected ItemPresenceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbZone, AppCompatRadioButton rbHigh, AppCompatRadioButton rbLow,
      AppCompatRadioButton rbMedium, RadioGroup rgLevel, TextView txtZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbZone = cbZone;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbMedium = rbMedium;
    this.rgLevel = rgLevel;
    this.txtZone = txtZone;
  }

  @NonNull
  public static ItemPresenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPresenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates item_presence_setting and builds the matching binding object
    // for it.
    return ViewDataBinding.<ItemPresenceSettingBinding>inflateInternal(inflater, R.layout.item_presence_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPresenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<ItemPresenceSettingBinding>inflateInternal(inflater, R.layout.item_presence_setting, null, false, component);
  }

  public static ItemPresenceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresenceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be from item_presence_setting.
    return (ItemPresenceSettingBinding)bind(component, view, R.layout.item_presence_setting);
  }
}
