/*
 * Gives typed access to every view with an id in the target_switch_6_item layout: one imgSwitch, a
 * title and description text, and six numbered groups of a RelativeLayout, a CheckBox, an image
 * and two TextViews. The static inflate methods build the view tree from that layout, and the bind
 * methods wrap a tree that already exists. Both paths go through ViewDataBinding, which creates
 * the concrete subclass, and that subclass fills these fields once through the protected
 * constructor. Every shorter overload forwards to a longer one and passes DataBindingUtil's
 * default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract, so only a subclass that has already found the views can create it, and the views come
 * in through the constructor. Every field is public and final, so it is set exactly once there and
 * never changes afterwards.
 */
public abstract class TargetSwitch6ItemBinding extends ViewDataBinding {
  /**
   * The six groups share suffixes across btn, cbBtn, imgBtn, txtCmdTypeName and txtEle, so group n
   * is the set of fields ending in n. There is no array, so code that walks all six groups has to
   * name each field itself.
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

  /**
   * imgSwitch, txtSwitchDesc and txtSwitchTitle occur once, outside the numbered groups.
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
  public final TextView txtCmdTypeName5;

  @NonNull
  public final TextView txtCmdTypeName6;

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
   * Parameters follow the alphabetical order of the fields, not the order of the layout. Callers
   * must keep this exact sequence, because swapping two arguments of the same type, such as
   * txtEle1 and txtEle2, still compiles but puts each view in the wrong field.
   */
  protected TargetSwitch6ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4,
      RelativeLayout btn5, RelativeLayout btn6, CheckBox cbBtn1, CheckBox cbBtn2, CheckBox cbBtn3,
      CheckBox cbBtn4, CheckBox cbBtn5, CheckBox cbBtn6, AppCompatImageView imgBtn1,
      AppCompatImageView imgBtn2, AppCompatImageView imgBtn3, AppCompatImageView imgBtn4,
      AppCompatImageView imgBtn5, AppCompatImageView imgBtn6, AppCompatImageView imgSwitch,
      TextView txtCmdTypeName1, TextView txtCmdTypeName2, TextView txtCmdTypeName3,
      TextView txtCmdTypeName4, TextView txtCmdTypeName5, TextView txtCmdTypeName6,
      TextView txtEle1, TextView txtEle2, TextView txtEle3, TextView txtEle4, TextView txtEle5,
      TextView txtEle6, TextView txtSwitchDesc, TextView txtSwitchTitle) {
    // The base class receives the component, the root view and the count of observable local
    // fields before any view field is assigned.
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
    this.txtCmdTypeName1 = txtCmdTypeName1;
    this.txtCmdTypeName2 = txtCmdTypeName2;
    this.txtCmdTypeName3 = txtCmdTypeName3;
    this.txtCmdTypeName4 = txtCmdTypeName4;
    this.txtCmdTypeName5 = txtCmdTypeName5;
    this.txtCmdTypeName6 = txtCmdTypeName6;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtEle4 = txtEle4;
    this.txtEle5 = txtEle5;
    this.txtEle6 = txtEle6;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Uses the default component. As with LayoutInflater, root supplies layout params, and
   * attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The actual inflation, keyed by R.layout.target_switch_6_item. ViewDataBinding.inflateInternal
   * returns the binding already typed, so no cast is needed here.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetSwitch6ItemBinding>inflateInternal(inflater, R.layout.target_switch_6_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root view gets no layout params from a container and is not attached,
   * so the caller has to add it to the hierarchy.
   */
  @NonNull
  public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetSwitch6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which is the same as the one-argument overload
    // except that the caller chooses the component.
    return ViewDataBinding.<TargetSwitch6ItemBinding>inflateInternal(inflater, R.layout.target_switch_6_item, null, false, component);
  }

  /**
   * The view must have been inflated from target_switch_6_item, because the lookup is keyed by
   * that layout id.
   */
  public static TargetSwitch6ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSwitch6ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding class that belongs to this
    // layout id.
    return (TargetSwitch6ItemBinding)bind(component, view, R.layout.target_switch_6_item);
  }
}
