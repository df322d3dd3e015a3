/*
 * Abstract data-binding holder for the firmware-upgrade dialog layout, exposing its eight
 * id-bearing views as public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * dialog_upgrade_wile_firmware, and the library builds the concrete binding registered for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers reach widgets through these fields instead of calling findViewById.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogUpgradeWileFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llUpgradeProgress;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView txtUpgradeMess;

  @NonNull
  public final LinearProgressIndicator upgradeProgressBar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is the number of observed fields the subclass tracks, forwarded unchanged to ViewDataBinding.
   */
  protected DialogUpgradeWileFirmwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, NavBackView btnNavBack, TextView btnUpgrade,
      LinearLayout llBtn, LinearLayout llUpgradeProgress, LottieAnimationView lottieAnimationView,
      TextView txtUpgradeMess, LinearProgressIndicator upgradeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNavBack = btnNavBack;
    this.btnUpgrade = btnUpgrade;
    this.llBtn = llBtn;
    this.llUpgradeProgress = llUpgradeProgress;
    this.lottieAnimationView = lottieAnimationView;
    this.txtUpgradeMess = txtUpgradeMess;
    this.upgradeProgressBar = upgradeProgressBar;
  }

  @NonNull
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so the attach rules of
    // LayoutInflater are unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters; a null root does neither.
    return ViewDataBinding.<DialogUpgradeWileFirmwareBinding>inflateInternal(inflater, R.layout.dialog_upgrade_wile_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the result's root view to
    // a container itself.
    return ViewDataBinding.<DialogUpgradeWileFirmwareBinding>inflateInternal(inflater, R.layout.dialog_upgrade_wile_firmware, null, false, component);
  }

  /**
   * Binds a view that is already inflated, and that view must come from this dialog's layout,
   * because the lookup is keyed on that layout id.
   */
  public static DialogUpgradeWileFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUpgradeWileFirmwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (DialogUpgradeWileFirmwareBinding)bind(component, view, R.layout.dialog_upgrade_wile_firmware);
  }
}
