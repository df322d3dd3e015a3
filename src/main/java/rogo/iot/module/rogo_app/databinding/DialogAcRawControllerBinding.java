/*
 * Declares the typed view fields for the `dialog_ac_raw_controller` layout and static ways to
 * obtain them. `inflate` creates the view tree from the layout, while `bind` wraps a view already
 * inflated from it. Each overload without a component argument supplies DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which calls into ViewDataBinding with the
 * layout id. A concrete subclass locates the views and passes them to the protected constructor,
 * which stores each in a final field once.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.rogo_app.R;

public abstract class DialogAcRawControllerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewOta;

  @NonNull
  public final AppCompatImageView btnCmd;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnFanSpeed;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final TextView btnMode;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final FrameLayout flCommand;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final FrameLayout flUpgrade;

  /**
   * Held as a FrameLayout, whatever its prefix suggests.
   */
  @NonNull
  public final FrameLayout llOtaAnim;

  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final CircularProgressIndicator piOta;

  @NonNull
  public final RecyclerView rvCommand;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtCurrentVer;

  @NonNull
  public final TextView txtErrorUpgrade;

  @NonNull
  public final TextView txtMaxTemp;

  @NonNull
  public final TextView txtMinTemp;

  @NonNull
  public final TextView txtNotice;

  /**
   * Held as a LinearLayout, not a TextView, so TextView methods such as `setText` are not
   * available on it.
   */
  @NonNull
  public final LinearLayout txtOnOff;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are ordered alphabetically by field name, and each is stored unchanged. A subclass
   * must pass every view in exactly this order: many share a type, so a swap would compile but
   * bind the wrong view.
   */
  protected DialogAcRawControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta, AppCompatImageView btnCmd, AppCompatImageView btnDecrease,
      AppCompatImageView btnFanSpeed, AppCompatImageView btnIncrease, AppCompatImageView btnLabel,
      AppCompatImageView btnMenu, TextView btnMode, View btnNavBack, AppCompatImageView btnPower,
      AppCompatImageView btnUpgrade, FrameLayout flCommand, FrameLayout flController,
      FrameLayout flUpgrade, FrameLayout llOtaAnim, CircleArcProgressBar pbTemp,
      CircularProgressIndicator piOta, RecyclerView rvCommand, SeekBar sbSpeed,
      TextView textView3, TextView txtCurrentTemp, TextView txtCurrentVer, TextView txtErrorUpgrade,
      TextView txtMaxTemp, TextView txtMinTemp, TextView txtNotice, LinearLayout txtOnOff,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnCmd = btnCmd;
    this.btnDecrease = btnDecrease;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnMode = btnMode;
    this.btnNavBack = btnNavBack;
    this.btnPower = btnPower;
    this.btnUpgrade = btnUpgrade;
    this.flCommand = flCommand;
    this.flController = flController;
    this.flUpgrade = flUpgrade;
    this.llOtaAnim = llOtaAnim;
    this.pbTemp = pbTemp;
    this.piOta = piOta;
    this.rvCommand = rvCommand;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtCurrentVer = txtCurrentVer;
    this.txtErrorUpgrade = txtErrorUpgrade;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.txtNotice = txtNotice;
    this.txtOnOff = txtOnOff;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogAcRawControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent, attaching the result only when `attachToRoot` is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcRawControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.dialog_ac_raw_controller`; with a non-null parent, the root receives
    // layout parameters from it even when `attachToRoot` is false.
    return ViewDataBinding.<DialogAcRawControllerBinding>inflateInternal(inflater, R.layout.dialog_ac_raw_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcRawControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcRawControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<DialogAcRawControllerBinding>inflateInternal(inflater, R.layout.dialog_ac_raw_controller, null, false, component);
  }

  public static DialogAcRawControllerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcRawControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `dialog_ac_raw_controller`; a binding returned
    // for another layout would not be of this type.
    return (DialogAcRawControllerBinding)bind(component, view, R.layout.dialog_ac_raw_controller);
  }
}
