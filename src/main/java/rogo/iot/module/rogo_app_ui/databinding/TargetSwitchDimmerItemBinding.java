/*
 * Gives typed access to the views with ids in the target_switch_dimmer_item layout: one imgSwitch,
 * title and description texts, and five numbered groups, each made of a RelativeLayout, a
 * CheckBox, an image and a txtEle text. The inflate methods create the tree from that layout id,
 * bind wraps an existing tree, and ViewDataBinding builds the subclass that fills the final
 * fields.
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
 * Instances come only from the inflate and bind paths, because the constructor is protected and
 * the class is abstract.
 */
public abstract class TargetSwitchDimmerItemBinding extends ViewDataBinding {
  /**
   * Groups use suffixes 1 to 5. Unlike the six-group switch binding, a group here has no
   * txtCmdTypeName view, only btn, cbBtn, imgBtn and txtEle.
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
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgBtn2;

  @NonNull
  public final AppCompatImageView imgBtn3;

  @NonNull
  public final AppCompatImageView imgBtn4;

  @NonNull
  public final AppCompatImageView imgBtn5;

  /**
   * A single image outside the groups, alongside txtSwitchDesc and txtSwitchTitle.
   */
  @NonNull
  public final AppCompatImageView imgSwitch;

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
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * Arguments must arrive in alphabetical field order. Several parameters share a type, so putting
   * one out of place, such as cbBtn4 where cbBtn5 belongs, still compiles but binds the wrong
   * widget.
   */
  protected TargetSwitchDimmerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3,
      RelativeLayout btn4, RelativeLayout btn5, CheckBox cbBtn1, CheckBox cbBtn2, CheckBox cbBtn3,
      CheckBox cbBtn4, CheckBox cbBtn5, AppCompatImageView imgBtn1, AppCompatImageView imgBtn2,
      AppCompatImageView imgBtn3, AppCompatImageView imgBtn4, AppCompatImageView imgBtn5,
      AppCompatImageView imgSwitch, TextView txtEle1, TextView txtEle2, TextView txtEle3,
      TextView txtEle4, TextView txtEle5, TextView txtSwitchDesc, TextView txtSwitchTitle) {
    // The base constructor runs first with the component, the root view and the observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.cbBtn1 = cbBtn1;
    this.cbBtn2 = cbBtn2;
    this.cbBtn3 = cbBtn3;
    this.cbBtn4 = cbBtn4;
    this.cbBtn5 = cbBtn5;
    this.imgBtn1 = imgBtn1;
    this.imgBtn2 = imgBtn2;
    this.imgBtn3 = imgBtn3;
    this.imgBtn4 = imgBtn4;
    this.imgBtn5 = imgBtn5;
    this.imgSwitch = imgSwitch;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtEle4 = txtEle4;
    this.txtEle5 = txtEle5;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Uses the default component. root and attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation is keyed by R.layout.target_switch_dimmer_item, and inflateInternal returns
    // the binding typed for this class.
    return ViewDataBinding.<TargetSwitchDimmerItemBinding>inflateInternal(inflater, R.layout.target_switch_dimmer_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetSwitchDimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached tree built with the supplied
    // component.
    return ViewDataBinding.<TargetSwitchDimmerItemBinding>inflateInternal(inflater, R.layout.target_switch_dimmer_item, null, false, component);
  }

  /**
   * The view passed in must be the root of a target_switch_dimmer_item tree.
   */
  public static TargetSwitchDimmerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSwitchDimmerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the class that belongs to this layout id.
    return (TargetSwitchDimmerItemBinding)bind(component, view, R.layout.target_switch_dimmer_item);
  }
}
