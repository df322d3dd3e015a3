/*
 * Declares typed references to the 22 views of the dialog_light_controller layout, together with
 * static factories that inflate or bind that layout. Besides platform widgets, it holds a Lottie
 * animation view, a Material circular progress indicator, a RecyclerView and four custom widgets
 * from the resource module. The final fields are set once by a subclass constructor. The inflate
 * overloads without a component argument delegate to DataBindingUtil's default component and then
 * to inflateInternal with this layout's id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rogo.iot.module.resource.ui.slide.SliderHorizontal;
import rogo.iot.module.resource.ui.widget.SeekBarView;
import rogo.iot.module.resource.ui.widget.SliderColorHue;
import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogLightControllerBinding extends ViewDataBinding {
  /**
   * The fields are ordered by name, not by their position in the layout.
   */
  @NonNull
  public final LottieAnimationView animViewOta;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final AppCompatImageView imgRgb;

  @NonNull
  public final LinearLayout layoutBrightness;

  @NonNull
  public final LinearLayout layoutRgb;

  @NonNull
  public final FrameLayout llOtaAnim;

  /**
   * The Material indicator, distinct from the Lottie view in animViewOta.
   */
  @NonNull
  public final CircularProgressIndicator piOta;

  /**
   * This binding only exposes the list; a caller must attach a layout manager and an adapter
   * before items appear.
   */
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
  public final TextView txtCurrentVer;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtSw;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The subclass must pass the views in exactly this parameter order, since neighbouring
   * parameters such as btnLabel and btnMenu share a type and a swap would still compile.
   */
  protected DialogLightControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      View btnNavBack, AppCompatImageView btnUpgrade, FrameLayout flUpgrade,
      AppCompatImageView imgBrightness, AppCompatImageView imgRgb, LinearLayout layoutBrightness,
      LinearLayout layoutRgb, FrameLayout llOtaAnim, CircularProgressIndicator piOta,
      RecyclerView rvColor, SeekBarView sbBrightness, SliderHorizontal sliderColorTemp,
      SliderColorHue sliderHue, SwitchView swDevice, TextView txtCurrentVer, TextView txtLastActive,
      TextView txtSw, TextView txtTitle, TextView txtTitle0) {
    // The count passed up tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnUpgrade = btnUpgrade;
    this.flUpgrade = flUpgrade;
    this.imgBrightness = imgBrightness;
    this.imgRgb = imgRgb;
    this.layoutBrightness = layoutBrightness;
    this.layoutRgb = layoutRgb;
    this.llOtaAnim = llOtaAnim;
    this.piOta = piOta;
    this.rvColor = rvColor;
    this.sbBrightness = sbBrightness;
    this.sliderColorTemp = sliderColorTemp;
    this.sliderHue = sliderHue;
    this.swDevice = swDevice;
    this.txtCurrentVer = txtCurrentVer;
    this.txtLastActive = txtLastActive;
    this.txtSw = txtSw;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the root without parent layout params.
    return ViewDataBinding.<DialogLightControllerBinding>inflateInternal(inflater, R.layout.dialog_light_controller, null, false, component);
  }

  @NonNull
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the tree to be attached.
    return ViewDataBinding.<DialogLightControllerBinding>inflateInternal(inflater, R.layout.dialog_light_controller, root, attachToRoot, component);
  }

  public static DialogLightControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_light_controller; the library finds or creates
    // the matching binding.
    return (DialogLightControllerBinding)bind(component, view, R.layout.dialog_light_controller);
  }
}
