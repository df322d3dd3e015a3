/*
 * Holds typed references to the views of the dialog_plug_controller layout. These are a header of
 * back, menu and label buttons with two titles; a device image with a SwitchView and its text; and
 * an upgrade button with a Lottie animation, a container and a Material linear progress indicator.
 * The inflate overloads build the layout and bind wraps an existing one. Both return, through
 * ViewDataBinding, a subclass instance whose constructor fills the twelve final fields once.
 * Overloads without a component argument forward DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogPlugControllerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewOta;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * A binding of the included back-button layout, not a single view.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout llOtaAnim;

  @NonNull
  public final LinearProgressIndicator piOta;

  /**
   * SwitchView is the resource module's own widget, not an Android switch class.
   */
  @NonNull
  public final SwitchView swDevice;

  @NonNull
  public final TextView txtSw;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Four parameters are AppCompatImageView and three are TextView, so wrong ordering would still
   * compile; the subclass must pass views in exactly this sequence.
   */
  protected DialogPlugControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      NavBackButtonBinding btnNavBack, AppCompatImageView btnUpgrade, AppCompatImageView imgDevice,
      LinearLayout llOtaAnim, LinearProgressIndicator piOta, SwitchView swDevice, TextView txtSw,
      TextView txtTitle, TextView txtTitle0) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnUpgrade = btnUpgrade;
    this.imgDevice = imgDevice;
    this.llOtaAnim = llOtaAnim;
    this.piOta = piOta;
    this.swDevice = swDevice;
    this.txtSw = txtSw;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogPlugControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPlugControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<DialogPlugControllerBinding>inflateInternal(inflater, R.layout.dialog_plug_controller, null, false, component);
  }

  @NonNull
  public static DialogPlugControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides LayoutParams, and attachToRoot controls whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPlugControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlugControllerBinding>inflateInternal(inflater, R.layout.dialog_plug_controller, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from dialog_plug_controller.
   */
  public static DialogPlugControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPlugControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this layout's type.
    return (DialogPlugControllerBinding)bind(component, view, R.layout.dialog_plug_controller);
  }
}
