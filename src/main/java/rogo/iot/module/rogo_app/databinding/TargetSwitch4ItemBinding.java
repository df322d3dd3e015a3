/*
 * Gives typed access to the views of layout target_switch_4_item. These are a title area of
 * imgSwitch, txtSwitchTitle and txtSwitchDesc, and four numbered groups, each holding a
 * LinearLayout button, a CheckBox, an AppCompatImageView, a txtEle TextView and a txtCmdTypeName
 * TextView. The static inflate and bind factories hand the layout id to ViewDataBinding, which
 * creates the concrete subclass for it. That subclass passes the located views to the constructor,
 * and the final fields keep them for the binding's lifetime. The class follows the same pattern as
 * the one-, two- and three-group switch bindings, with one more group.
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

public abstract class TargetSwitch4ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  /**
   * btn4 and the other fields ending in 4 make up the fourth group, with the same view types as
   * groups 1 to 3.
   */
  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final CheckBox cbBtn1;

  @NonNull
  public final CheckBox cbBtn2;

  @NonNull
  public final CheckBox cbBtn3;

  @NonNull
  public final CheckBox cbBtn4;

  @NonNull
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgBtn2;

  @NonNull
  public final AppCompatImageView imgBtn3;

  @NonNull
  public final AppCompatImageView imgBtn4;

  /**
   * Belongs to the title area rather than to a numbered group, like txtSwitchTitle and
   * txtSwitchDesc.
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
  public final TextView txtCmdTypeName4;

  @NonNull
  public final TextView txtEle1;

  @NonNull
  public final TextView txtEle2;

  @NonNull
  public final TextView txtEle3;

  @NonNull
  public final TextView txtEle4;

  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * The concrete subclass supplies 22 views in this order: all buttons, then all checkboxes, then
   * all images ending with imgSwitch, then the TextViews. Inside each type the views run by
   * number, so btn4 is the fourth argument after the three leading ones. Two views of one type
   * passed in swapped positions would still compile but land in the wrong fields.
   */
  protected TargetSwitch4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn1, LinearLayout btn2, LinearLayout btn3, LinearLayout btn4, CheckBox cbBtn1,
      CheckBox cbBtn2, CheckBox cbBtn3, CheckBox cbBtn4, AppCompatImageView imgBtn1,
      AppCompatImageView imgBtn2, AppCompatImageView imgBtn3, AppCompatImageView imgBtn4,
      AppCompatImageView imgSwitch, TextView txtCmdTypeName1, TextView txtCmdTypeName2,
      TextView txtCmdTypeName3, TextView txtCmdTypeName4, TextView txtEle1, TextView txtEle2,
      TextView txtEle3, TextView txtEle4, TextView txtSwitchDesc, TextView txtSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.cbBtn1 = cbBtn1;
    this.cbBtn2 = cbBtn2;
    this.cbBtn3 = cbBtn3;
    this.cbBtn4 = cbBtn4;
    this.imgBtn1 = imgBtn1;
    this.imgBtn2 = imgBtn2;
    this.imgBtn3 = imgBtn3;
    this.imgBtn4 = imgBtn4;
    this.imgSwitch = imgSwitch;
    this.txtCmdTypeName1 = txtCmdTypeName1;
    this.txtCmdTypeName2 = txtCmdTypeName2;
    this.txtCmdTypeName3 = txtCmdTypeName3;
    this.txtCmdTypeName4 = txtCmdTypeName4;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtEle4 = txtEle4;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Uses the default component. When attachToRoot is true the view is added to root; otherwise
   * root only supplies layout parameters for it.
   */
  @NonNull
  public static TargetSwitch4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates target_switch_4_item and returns the binding the library creates
    // for that id, typed as TargetSwitch4ItemBinding.
    return ViewDataBinding.<TargetSwitch4ItemBinding>inflateInternal(inflater, R.layout.target_switch_4_item, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, passing the default component on.
   */
  @NonNull
  public static TargetSwitch4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TargetSwitch4ItemBinding>inflateInternal(inflater, R.layout.target_switch_4_item, null, false, component);
  }

  /**
   * For a view already inflated from target_switch_4_item. It uses the default component.
   */
  public static TargetSwitch4ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TargetSwitch4ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the library returns for target_switch_4_item is of this
    // type.
    return (TargetSwitch4ItemBinding)bind(component, view, R.layout.target_switch_4_item);
  }
}
