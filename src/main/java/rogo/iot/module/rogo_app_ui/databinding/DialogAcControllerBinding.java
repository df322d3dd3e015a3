/*
 * Holds typed references to the views of the dialog_ac_controller layout, and offers static
 * factories that either inflate that layout or attach to a copy already inflated. Each factory
 * hands off to ViewDataBinding, which resolves the layout id to DialogAcControllerBindingImpl and
 * runs its constructor. That constructor fills the final fields here exactly once. The fields
 * never change afterwards, so callers can read them as soon as inflate or bind returns and attach
 * listeners, text or progress to them. The layout declares no binding variables, so every UI
 * update goes through these fields from calling code.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract, so only the subclass that maps the inflated tree can build an instance; callers see
 * just the fields and the static factories.
 */
public abstract class DialogAcControllerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewOta;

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
   * Typed as a plain View, so only View methods such as click listeners and visibility can be used
   * on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final FrameLayout llOtaAnim;

  /**
   * A widget from the resource module's widget package, not a platform class, so its API comes
   * from that module.
   */
  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final CircularProgressIndicator piOta;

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
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtMaxTemp;

  @NonNull
  public final TextView txtMinTemp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives every view already resolved and cast by the subclass. Arguments are matched by
   * position only, so two same-typed views swapped in the subclass's super call would compile and
   * silently trade fields.
   */
  protected DialogAcControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta,
      AppCompatImageView btnDecrease,
      AppCompatImageView btnFanSpeed,
      AppCompatImageView btnIncrease,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      TextView btnMode,
      View btnNavBack,
      AppCompatImageView btnPower,
      AppCompatImageView btnUpgrade,
      FrameLayout flUpgrade,
      FrameLayout llOtaAnim,
      CircleArcProgressBar pbTemp,
      CircularProgressIndicator piOta,
      SeekBar sbSpeed,
      TextView textView3,
      TextView txtCurrentTemp,
      TextView txtCurrentVer,
      TextView txtErrorUpgrade,
      TextView txtLastActive,
      TextView txtMaxTemp,
      TextView txtMinTemp,
      TextView txtTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnDecrease = btnDecrease;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnMode = btnMode;
    this.btnNavBack = btnNavBack;
    this.btnPower = btnPower;
    this.btnUpgrade = btnUpgrade;
    this.flUpgrade = flUpgrade;
    this.llOtaAnim = llOtaAnim;
    this.pbTemp = pbTemp;
    this.piOta = piOta;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtCurrentVer = txtCurrentVer;
    this.txtErrorUpgrade = txtErrorUpgrade;
    this.txtLastActive = txtLastActive;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogAcControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component currently set as DataBindingUtil's default, so any app-wide
    // binding component applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAcControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_ac_controller under root, attaching it only when
    // attachToRoot is true, and returns the binding built for the new root view. root may be null.
    return ViewDataBinding.<DialogAcControllerBinding>inflateInternal(inflater, R.layout.dialog_ac_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it, for
    // example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAcControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's own root layout params are not
    // resolved against any container.
    return ViewDataBinding.<DialogAcControllerBinding>inflateInternal(inflater, R.layout.dialog_ac_controller, null, false, component);
  }

  public static DialogAcControllerBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_ac_controller layout, because the lookup below
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the class that the dialog_ac_controller layout id resolves to.
    return (DialogAcControllerBinding)bind(component, view, R.layout.dialog_ac_controller);
  }
}
