/*
 * Holds typed references to the views of the cmd_type_power_item layout. These are a header with
 * an image, a title and a description, a content container, and on and off buttons with TextView
 * labels inside an llOnOff row. The layout also has a CheckBox and two RecycleViewPickNumber
 * views. Every static inflate and bind method ends in a ViewDataBinding call with this layout id,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

public abstract class CmdTypePowerItemBinding extends ViewDataBinding {
  /**
   * btnOff and btnOn are LinearLayouts whose text comes from txtOff and txtOn, not from the
   * buttons.
   */
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  @NonNull
  public final RelativeLayout btnPower;

  /**
   * cbReverse is the only CheckBox field, so its checked state is read and set through CheckBox
   * methods.
   */
  @NonNull
  public final CheckBox cbReverse;

  @NonNull
  public final AppCompatImageView imgPower;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOnOff;

  /**
   * rlMinuteView and rlSecondView share one type, so nothing at compile time tells them apart.
   */
  @NonNull
  public final RecycleViewPickNumber rlMinuteView;

  @NonNull
  public final RecycleViewPickNumber rlSecondView;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtPowerDescription;

  @NonNull
  public final TextView txtPowerTitle;

  /**
   * Thirteen views arrive in alphabetical field order. Several parameters share a type, so a
   * subclass passing them out of order would still compile.
   */
  protected CmdTypePowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOff, LinearLayout btnOn, RelativeLayout btnPower, CheckBox cbReverse,
      AppCompatImageView imgPower, LinearLayout llContent, LinearLayout llOnOff,
      RecycleViewPickNumber rlMinuteView, RecycleViewPickNumber rlSecondView, TextView txtOff,
      TextView txtOn, TextView txtPowerDescription, TextView txtPowerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnPower = btnPower;
    this.cbReverse = cbReverse;
    this.imgPower = imgPower;
    this.llContent = llContent;
    this.llOnOff = llOnOff;
    this.rlMinuteView = rlMinuteView;
    this.rlSecondView = rlSecondView;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
    this.txtPowerDescription = txtPowerDescription;
    this.txtPowerTitle = txtPowerTitle;
  }

  /**
   * Equivalent to a null root and attachToRoot false with the default component, returning a
   * detached tree.
   */
  public static CmdTypePowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params; adding the view is left
   * to the caller.
   */
  public static CmdTypePowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypePowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypePowerItemBinding>inflateInternal(inflater, R.layout.cmd_type_power_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CmdTypePowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmdTypePowerItemBinding>inflateInternal(inflater, R.layout.cmd_type_power_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from cmd_type_power_item and casts the result.
   */
  public static CmdTypePowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypePowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmdTypePowerItemBinding)bind(component, view, R.layout.cmd_type_power_item);
  }
}
