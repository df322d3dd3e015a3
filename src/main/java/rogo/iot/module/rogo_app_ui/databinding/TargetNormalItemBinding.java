/*
 * Gives typed access to target_normal_item: the root ConstraintLayout ctlItem, a check box, an
 * image, an IndicatorColorDynamic view, a LinearLayout named linearLayout4 and two texts. Static
 * inflate and bind overloads without a component look up the default component and forward to
 * deprecated forms, which pass the layout id to ViewDataBinding. The subclass constructor then
 * fills every final field once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.IndicatorColorDynamic;
import rogo.iot.module.rogo_app_ui.R;

public abstract class TargetNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDevice;

  /**
   * Root container of the item; the subclass reads it from slot 0, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final AppCompatImageView imgDevice;

  /**
   * Typed as IndicatorColorDynamic, so the layout's view at indicator_color must be of that class.
   */
  @NonNull
  public final IndicatorColorDynamic indicatorColor;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * Arguments are positional in alphabetical field order; txtDeviceDesc precedes txtDeviceTitle,
   * so swapping them would compile and mislabel the texts.
   */
  protected TargetNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDevice, ConstraintLayout ctlItem, AppCompatImageView imgDevice,
      IndicatorColorDynamic indicatorColor, LinearLayout linearLayout4, TextView txtDeviceDesc,
      TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDevice = cbDevice;
    this.ctlItem = ctlItem;
    this.imgDevice = imgDevice;
    this.indicatorColor = indicatorColor;
    this.linearLayout4 = linearLayout4;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  /**
   * Inflates under root; attachToRoot false means the parent only supplies layout parameters.
   */
  @NonNull
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TargetNormalItemBinding)ViewDataBinding.<TargetNormalItemBinding>inflateInternal(inflater, R.layout.target_normal_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TargetNormalItemBinding)ViewDataBinding.<TargetNormalItemBinding>inflateInternal(inflater, R.layout.target_normal_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from target_normal_item, using the default component.
   */
  public static TargetNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetNormalItemBinding)bind(component, view, R.layout.target_normal_item);
  }
}
