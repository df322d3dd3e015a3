/*
 * Exposes the views of R.layout.switch_elm_item through final fields: imgSwitch, txtSwitchTitle
 * and txtSwitchDesc, then six numbered groups, each made of a RelativeLayout, a CheckBox, an image
 * and two text views. The static inflate and bind overloads obtain the binding; the short forms
 * add DataBindingUtil's default component before calling the forms that pass the layout id to
 * ViewDataBinding. A subclass such as SwitchElmItemBindingImpl finds the views and hands them to
 * the protected constructor. Callers address a group by the digit in its field names, e.g. btn3,
 * cbBtn3, imgBtn3, txtEle3 and txtCmd3.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class SwitchElmItemBinding extends ViewDataBinding {
  /**
   * btn1 to btn6 are the RelativeLayout of each group. No array is kept, so a caller handling
   * groups by index has to map 1..6 to these fields by hand.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final RelativeLayout btn5;

  @NonNull
  public final RelativeLayout btn6;

  /**
   * One CheckBox per group. Its checked state is not bound to any data here, so callers must set
   * and read it themselves.
   */
  @NonNull
  public final CheckBox cbBtn1;

  @NonNull
  public final CheckBox cbBtn2;

  @NonNull
  public final CheckBox cbBtn3;

  @NonNull
  public final CheckBox cbBtn4;

  @NonNull
  public final CheckBox cbBtn5;

  @NonNull
  public final CheckBox cbBtn6;

  @NonNull
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgBtn2;

  @NonNull
  public final AppCompatImageView imgBtn3;

  @NonNull
  public final AppCompatImageView imgBtn4;

  @NonNull
  public final AppCompatImageView imgBtn5;

  @NonNull
  public final AppCompatImageView imgBtn6;

  @NonNull
  public final AppCompatImageView imgSwitch;

  /**
   * txtCmd and txtEle fields with a given digit belong to the same group as the btn and cbBtn
   * fields with that digit.
   */
  @NonNull
  public final TextView txtCmd1;

  @NonNull
  public final TextView txtCmd2;

  @NonNull
  public final TextView txtCmd3;

  @NonNull
  public final TextView txtCmd4;

  @NonNull
  public final TextView txtCmd5;

  @NonNull
  public final TextView txtCmd6;

  @NonNull
  public final TextView txtEle1;

  @NonNull
  public final TextView txtEle2;

  @NonNull
  public final TextView txtEle3;

  @NonNull
  public final TextView txtEle4;

  @NonNull
  public final TextView txtEle5;

  @NonNull
  public final TextView txtEle6;

  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * Thirty-three views arrive in type order rather than group order. With so many parameters of
   * the same type, a subclass must match each argument to its name, since any swap among, say, the
   * TextViews still compiles.
   */
  protected SwitchElmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4,
      RelativeLayout btn5, RelativeLayout btn6, CheckBox cbBtn1, CheckBox cbBtn2, CheckBox cbBtn3,
      CheckBox cbBtn4, CheckBox cbBtn5, CheckBox cbBtn6, AppCompatImageView imgBtn1,
      AppCompatImageView imgBtn2, AppCompatImageView imgBtn3, AppCompatImageView imgBtn4,
      AppCompatImageView imgBtn5, AppCompatImageView imgBtn6, AppCompatImageView imgSwitch,
      TextView txtCmd1, TextView txtCmd2, TextView txtCmd3, TextView txtCmd4, TextView txtCmd5,
      TextView txtCmd6, TextView txtEle1, TextView txtEle2, TextView txtEle3, TextView txtEle4,
      TextView txtEle5, TextView txtEle6, TextView txtSwitchDesc, TextView txtSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.cbBtn1 = cbBtn1;
    this.cbBtn2 = cbBtn2;
    this.cbBtn3 = cbBtn3;
    this.cbBtn4 = cbBtn4;
    this.cbBtn5 = cbBtn5;
    this.cbBtn6 = cbBtn6;
    this.imgBtn1 = imgBtn1;
    this.imgBtn2 = imgBtn2;
    this.imgBtn3 = imgBtn3;
    this.imgBtn4 = imgBtn4;
    this.imgBtn5 = imgBtn5;
    this.imgBtn6 = imgBtn6;
    this.imgSwitch = imgSwitch;
    this.txtCmd1 = txtCmd1;
    this.txtCmd2 = txtCmd2;
    this.txtCmd3 = txtCmd3;
    this.txtCmd4 = txtCmd4;
    this.txtCmd5 = txtCmd5;
    this.txtCmd6 = txtCmd6;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtEle4 = txtEle4;
    this.txtEle5 = txtEle5;
    this.txtEle6 = txtEle6;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  @NonNull
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout; attachToRoot decides whether the tree
    // is added to root.
    return ViewDataBinding.<SwitchElmItemBinding>inflateInternal(inflater, R.layout.switch_elm_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchElmItemBinding>inflateInternal(inflater, R.layout.switch_elm_item, null, false, component);
  }

  /**
   * For a view already inflated from switch_elm_item; no new views are created.
   */
  public static SwitchElmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchElmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchElmItemBinding)bind(component, view, R.layout.switch_elm_item);
  }
}
