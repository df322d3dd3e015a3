/*
 * Abstract data-binding holder for the IR-device dialog layout, exposing its nine id-bearing views
 * as public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout dialog_wile_ir_device,
 * and the library builds the registered concrete binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The three image buttons, the titles and the OTA animation
 * and progress views are all reached through these fields.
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

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogWileIrDeviceBinding extends ViewDataBinding {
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
  public final LinearLayout llOtaAnim;

  @NonNull
  public final LinearProgressIndicator piOta;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Called by the concrete subclass with views it has already cast from its bindings array; the
   * argument order here, not the order of the ids in the layout, decides which view lands in which
   * field.
   */
  protected DialogWileIrDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      NavBackView btnNavBack, AppCompatImageView btnUpgrade, LinearLayout llOtaAnim,
      LinearProgressIndicator piOta, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnUpgrade = btnUpgrade;
    this.llOtaAnim = llOtaAnim;
    this.piOta = piOta;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogWileIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the behaviour on attachToRoot and a null root is
    // the same as in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWileIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view becomes a child of root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<DialogWileIrDeviceBinding>inflateInternal(inflater, R.layout.dialog_wile_ir_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWileIrDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWileIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a container itself.
    return ViewDataBinding.<DialogWileIrDeviceBinding>inflateInternal(inflater, R.layout.dialog_wile_ir_device, null, false, component);
  }

  public static DialogWileIrDeviceBinding bind(@NonNull View view) {
    // The view passed in must already have been inflated from dialog_wile_ir_device, since bind
    // looks it up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWileIrDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so its result is cast to this layout's binding
    // type.
    return (DialogWileIrDeviceBinding)bind(component, view, R.layout.dialog_wile_ir_device);
  }
}
