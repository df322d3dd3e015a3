/*
 * Gives typed access to the views of dialog_light_controller through the AndroidX data binding
 * library. Besides platform and RecyclerView widgets it exposes custom controls from
 * rogo.iot.module.resource.ui and a NavBackButtonBinding for the nested back button. The inflate
 * overloads inflate the layout and bind it, while bind wraps a tree already inflated from it; the
 * overloads without a component pass DataBindingUtil's default component on to their deprecated
 * twins.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.slide.SliderHorizontal;
import rogo.iot.module.resource.ui.widget.SeekBarView;
import rogo.iot.module.resource.ui.widget.SliderColorHue;
import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract: DialogLightControllerBindingImpl supplies the view lookup, so instances come only from
 * the static inflate and bind methods.
 */
public abstract class DialogLightControllerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Holds a nested binding rather than a view; the back button's own views are reached through its
   * fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final AppCompatImageView imgRgb;

  @NonNull
  public final LinearLayout layoutBrightness;

  @NonNull
  public final LinearLayout layoutRgb;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SeekBarView sbBrightness;

  @NonNull
  public final SliderHorizontal sliderColorTemp;

  @NonNull
  public final SliderColorHue sliderHue;

  @NonNull
  public final SwitchView swDevice;

  @NonNull
  public final TextView txtSw;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Each argument lands in the field of the same name. Four parameters are AppCompatImageView,
   * three TextView and two LinearLayout, so swapping two of the same type compiles but binds the
   * wrong view.
   */
  protected DialogLightControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      NavBackButtonBinding btnNavBack, AppCompatImageView imgBrightness,
      AppCompatImageView imgRgb, LinearLayout layoutBrightness, LinearLayout layoutRgb,
      RecyclerView rvColor, SeekBarView sbBrightness, SliderHorizontal sliderColorTemp,
      SliderColorHue sliderHue, SwitchView swDevice, TextView txtSw, TextView txtTitle,
      TextView txtTitle0) {
    // The subclass passes 0 as the local field count because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.imgBrightness = imgBrightness;
    this.imgRgb = imgRgb;
    this.layoutBrightness = layoutBrightness;
    this.layoutRgb = layoutRgb;
    this.rvColor = rvColor;
    this.sbBrightness = sbBrightness;
    this.sliderColorTemp = sliderColorTemp;
    this.sliderHue = sliderHue;
    this.swDevice = swDevice;
    this.txtSw = txtSw;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root, if not null, only for the
   * layout parameters of the top view.
   */
  @NonNull
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_light_controller and returns the binding created for it; component
    // may be null.
    return ViewDataBinding.<DialogLightControllerBinding>inflateInternal(inflater, R.layout.dialog_light_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogLightControllerBinding>inflateInternal(inflater, R.layout.dialog_light_controller, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_light_controller, since the lookup is
   * keyed on that layout id.
   */
  public static DialogLightControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id yielding a DialogLightControllerBinding.
    return (DialogLightControllerBinding)bind(component, view, R.layout.dialog_light_controller);
  }
}
