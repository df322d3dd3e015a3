/*
 * Gives typed access to the views of layout target_switch_2_item. These are a title area of
 * imgSwitch, txtSwitchTitle and txtSwitchDesc, and two groups numbered 1 and 2, each with a
 * LinearLayout, a CheckBox, an image, a txtEle view and a txtCmdTypeName view. The static
 * factories inflate or bind by layout id through ViewDataBinding. TargetSwitch2ItemBindingImpl
 * then locates the views and hands them to the constructor, and callers only read the final
 * fields.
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

public abstract class TargetSwitch2ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn1;

  /**
   * Both buttons are LinearLayout in this layout, so group 1 and group 2 can be handled by the
   * same code.
   */
  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final CheckBox cbBtn1;

  @NonNull
  public final CheckBox cbBtn2;

  @NonNull
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgBtn2;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final TextView txtCmdTypeName1;

  @NonNull
  public final TextView txtCmdTypeName2;

  @NonNull
  public final TextView txtEle1;

  @NonNull
  public final TextView txtEle2;

  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * TargetSwitch2ItemBindingImpl calls this with views cast from its bindings array. The view
   * parameters run by type and then by number, so swapping two views of one type, say cbBtn1 and
   * cbBtn2, would still compile but put each view in the other's field.
   */
  protected TargetSwitch2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn1, LinearLayout btn2, CheckBox cbBtn1, CheckBox cbBtn2,
      AppCompatImageView imgBtn1, AppCompatImageView imgBtn2, AppCompatImageView imgSwitch,
      TextView txtCmdTypeName1, TextView txtCmdTypeName2, TextView txtEle1, TextView txtEle2,
      TextView txtSwitchDesc, TextView txtSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cbBtn1 = cbBtn1;
    this.cbBtn2 = cbBtn2;
    this.imgBtn1 = imgBtn1;
    this.imgBtn2 = imgBtn2;
    this.imgSwitch = imgSwitch;
    this.txtCmdTypeName1 = txtCmdTypeName1;
    this.txtCmdTypeName2 = txtCmdTypeName2;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, creates the binding class the library holds for it,
    // and returns it typed as TargetSwitch2ItemBinding.
    return ViewDataBinding.<TargetSwitch2ItemBinding>inflateInternal(inflater, R.layout.target_switch_2_item, root, attachToRoot, component);
  }

  @NonNull
  public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<TargetSwitch2ItemBinding>inflateInternal(inflater, R.layout.target_switch_2_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from target_switch_2_item, using the default component.
   */
  public static TargetSwitch2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TargetSwitch2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetSwitch2ItemBinding)bind(component, view, R.layout.target_switch_2_item);
  }
}
