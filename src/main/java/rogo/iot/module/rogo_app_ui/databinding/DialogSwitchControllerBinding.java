/*
 * Gives typed, final access to fourteen views of the dialog_switch_controller layout and the ways
 * to obtain them. Callers get an instance in one of two ways: they inflate that layout through one
 * of the four inflate overloads, or they bind a view that is already inflated by calling bind.
 * Every route passes R.layout.dialog_switch_controller to ViewDataBinding, which creates the
 * concrete binding and hands the views it found to the protected constructor. Each public field is
 * assigned once there.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSwitchControllerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewOta;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final FrameLayout llOtaAnim;

  @NonNull
  public final CircularProgressIndicator piOta;

  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final TextView txtCurrentVer;

  @NonNull
  public final TextView txtErrorUpgrade;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Arguments arrive in field order, so adding a view means changing this parameter
   * list, the fields and the subclass call together.
   */
  protected DialogSwitchControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      NavBackView btnNavBack,
      AppCompatImageView btnUpgrade,
      FrameLayout flUpgrade,
      FrameLayout llOtaAnim,
      CircularProgressIndicator piOta,
      RecyclerView rvSwitch,
      TextView txtCurrentVer,
      TextView txtErrorUpgrade,
      TextView txtLastActive,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnUpgrade = btnUpgrade;
    this.flUpgrade = flUpgrade;
    this.llOtaAnim = llOtaAnim;
    this.piOta = piOta;
    this.rvSwitch = rvSwitch;
    this.txtCurrentVer = txtCurrentVer;
    this.txtErrorUpgrade = txtErrorUpgrade;
    this.txtLastActive = txtLastActive;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogSwitchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is inflated into root. When it is false, root only
    // supplies layout params for the top view, which stays detached.
    return ViewDataBinding.<DialogSwitchControllerBinding>inflateInternal(inflater, R.layout.dialog_switch_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchControllerBinding>inflateInternal(inflater, R.layout.dialog_switch_controller, null, false, component);
  }

  public static DialogSwitchControllerBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_switch_controller. The layout id passed down tells the
    // library which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (DialogSwitchControllerBinding)bind(component, view, R.layout.dialog_switch_controller);
  }
}
