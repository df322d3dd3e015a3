/*
 * Gives typed access to the views of layout target_switch_3_item: a title area and three numbered
 * groups, each made of a LinearLayout button, a CheckBox, an AppCompatImageView and two TextViews.
 * The static inflate and bind factories pass the layout id to ViewDataBinding.
 * TargetSwitch3ItemBindingImpl then locates the eighteen views and supplies them through the
 * constructor. The fields are final and set only there, so a binding keeps pointing at the views
 * of the one layout instance it was built from.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TargetSwitch3ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  /**
   * btn3 opens the third group, which mirrors groups 1 and 2 with its own checkbox, image and two
   * text views.
   */
  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final CheckBox cbBtn1;

  @NonNull
  public final CheckBox cbBtn2;

  @NonNull
  public final CheckBox cbBtn3;

  @NonNull
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgBtn2;

  @NonNull
  public final AppCompatImageView imgBtn3;

  /**
   * imgSwitch, txtSwitchTitle and txtSwitchDesc belong to no numbered group.
   */
  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final TextView txtCmdTypeName1;

  @NonNull
  public final TextView txtCmdTypeName2;

  @NonNull
  public final TextView txtCmdTypeName3;

  @NonNull
  public final TextView txtEle1;

  @NonNull
  public final TextView txtEle2;

  @NonNull
  public final TextView txtEle3;

  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * TargetSwitch3ItemBindingImpl passes 18 views here, each cast from its bindings array. The
   * parameters run by type and then by number, for example btn1, btn2 and btn3 before cbBtn1, so
   * swapping two views of one type would still compile.
   */
  protected TargetSwitch3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn1, LinearLayout btn2, LinearLayout btn3, CheckBox cbBtn1, CheckBox cbBtn2,
      CheckBox cbBtn3, AppCompatImageView imgBtn1, AppCompatImageView imgBtn2,
      AppCompatImageView imgBtn3, AppCompatImageView imgSwitch, TextView txtCmdTypeName1,
      TextView txtCmdTypeName2, TextView txtCmdTypeName3, TextView txtEle1, TextView txtEle2,
      TextView txtEle3, TextView txtSwitchDesc, TextView txtSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.cbBtn1 = cbBtn1;
    this.cbBtn2 = cbBtn2;
    this.cbBtn3 = cbBtn3;
    this.imgBtn1 = imgBtn1;
    this.imgBtn2 = imgBtn2;
    this.imgBtn3 = imgBtn3;
    this.imgSwitch = imgSwitch;
    this.txtCmdTypeName1 = txtCmdTypeName1;
    this.txtCmdTypeName2 = txtCmdTypeName2;
    this.txtCmdTypeName3 = txtCmdTypeName3;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as
    // TargetSwitch3ItemBinding.
    return ViewDataBinding.<TargetSwitch3ItemBinding>inflateInternal(inflater, R.layout.target_switch_3_item, root, attachToRoot, component);
  }

  @NonNull
  public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<TargetSwitch3ItemBinding>inflateInternal(inflater, R.layout.target_switch_3_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from target_switch_3_item, using the default component.
   */
  public static TargetSwitch3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TargetSwitch3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the library returns for this layout id is of this type.
    return (TargetSwitch3ItemBinding)bind(component, view, R.layout.target_switch_3_item);
  }
}
