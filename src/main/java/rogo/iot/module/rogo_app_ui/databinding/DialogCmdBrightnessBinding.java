/*
 * Gives typed access to the eight views of the dialog_cmd_brightness layout: two button TextViews,
 * two LinearLayouts, two SliderHorizontal widgets and two title TextViews. The inflate overloads
 * create the layout, and the bind overloads wrap a root that is already inflated. Either way,
 * ViewDataBinding constructs the concrete binding and fills the final fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.slide.SliderHorizontal;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOnOff;

  @NonNull
  public final SliderHorizontal sliderBrightness;

  @NonNull
  public final SliderHorizontal sliderColorTemp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Argument order is binding. TextViews, LinearLayouts and sliders come in same-typed pairs, so
   * swapping a pair compiles but puts each view in the other's field.
   */
  protected DialogCmdBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      LinearLayout llButton,
      LinearLayout llOnOff,
      SliderHorizontal sliderBrightness,
      SliderHorizontal sliderColorTemp,
      TextView txtTitle,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llButton = llButton;
    this.llOnOff = llOnOff;
    this.sliderBrightness = sliderBrightness;
    this.sliderColorTemp = sliderColorTemp;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_cmd_brightness. When attachToRoot is true, the tree is added to
    // root before returning.
    return ViewDataBinding.<DialogCmdBrightnessBinding>inflateInternal(inflater, R.layout.dialog_cmd_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root goes.
    return ViewDataBinding.<DialogCmdBrightnessBinding>inflateInternal(inflater, R.layout.dialog_cmd_brightness, null, false, component);
  }

  public static DialogCmdBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a root inflated from dialog_cmd_brightness. Any other layout's binding fails
    // the cast.
    return (DialogCmdBrightnessBinding)bind(component, view, R.layout.dialog_cmd_brightness);
  }
}
