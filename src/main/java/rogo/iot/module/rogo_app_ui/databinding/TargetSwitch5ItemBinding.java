/*
 * Holds typed references to the views of the target_switch_5_item layout. That layout has a header
 * with one image and two text views, followed by five numbered rows; each row is a RelativeLayout
 * with an image, two text views and a CheckBox. The static inflate and bind methods all hand off
 * to ViewDataBinding, which inflates or maps that layout by its id and returns the concrete
 * subclass. The protected constructor only copies the given views into the public final fields.
 * Callers then work with those fields directly, and the fields never change once construction
 * finishes.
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
 * Abstract; TargetSwitch5ItemBindingImpl extends it and supplies the views it locates in the
 * layout.
 */
public abstract class TargetSwitch5ItemBinding extends ViewDataBinding {
  /**
   * btn1 to btn5 are the five row containers, and a shared digit links each container to the
   * image, CheckBox and two text views of the same row.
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
   * Header image, separate from the per-row images imgBtn1 to imgBtn5.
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
  public final TextView txtEle1;

  @NonNull
  public final TextView txtEle2;

  @NonNull
  public final TextView txtEle3;

  @NonNull
  public final TextView txtEle4;

  @NonNull
  public final TextView txtEle5;

  /**
   * Header text views, which belong to no row.
   */
  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  protected TargetSwitch5ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4,
      RelativeLayout btn5, CheckBox cbBtn1, CheckBox cbBtn2, CheckBox cbBtn3, CheckBox cbBtn4,
      CheckBox cbBtn5, AppCompatImageView imgBtn1, AppCompatImageView imgBtn2,
      AppCompatImageView imgBtn3, AppCompatImageView imgBtn4, AppCompatImageView imgBtn5,
      AppCompatImageView imgSwitch, TextView txtCmdTypeName1, TextView txtCmdTypeName2,
      TextView txtCmdTypeName3, TextView txtCmdTypeName4, TextView txtCmdTypeName5, TextView txtEle1,
      TextView txtEle2, TextView txtEle3, TextView txtEle4, TextView txtEle5, TextView txtSwitchDesc,
      TextView txtSwitchTitle) {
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
    this.txtCmdTypeName1 = txtCmdTypeName1;
    this.txtCmdTypeName2 = txtCmdTypeName2;
    this.txtCmdTypeName3 = txtCmdTypeName3;
    this.txtCmdTypeName4 = txtCmdTypeName4;
    this.txtCmdTypeName5 = txtCmdTypeName5;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtEle4 = txtEle4;
    this.txtEle5 = txtEle5;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  @NonNull
  public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the view is added to parent. When it is false, parent may still
    // provide layout params without the view being attached.
    return ViewDataBinding.<TargetSwitch5ItemBinding>inflateInternal(inflater, R.layout.target_switch_5_item, parent, attachToParent, component);
  }

  @NonNull
  public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetSwitch5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from the XML root are not
    // applied until the caller places the view in a container.
    return ViewDataBinding.<TargetSwitch5ItemBinding>inflateInternal(inflater, R.layout.target_switch_5_item, null, false, component);
  }

  public static TargetSwitch5ItemBinding bind(@NonNull View view) {
    // Wraps an existing view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSwitch5ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, and the result is cast to this
    // type.
    return (TargetSwitch5ItemBinding)bind(component, view, R.layout.target_switch_5_item);
  }
}
