/*
 * Maps the views of the dialog_upgrade_wile_firmware layout to eight typed final fields and
 * provides the usual inflate and bind factories for that layout id. The overloads that omit a
 * component use DataBindingUtil's default and forward to the deprecated ones, which call the
 * ViewDataBinding helpers. DialogUpgradeWileFirmwareBindingImpl supplies the views found by id.
 * Callers drive the button row, animation view and progress indicator through these fields.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

public abstract class DialogUpgradeWileFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnUpgrade;

  /**
   * llBtn and llUpgradeProgress are separate LinearLayout containers, so callers can show or hide
   * each group as a whole.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llUpgradeProgress;

  /**
   * A LottieAnimationView plays nothing until an animation is set on it, either in the layout or
   * by the caller.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView txtUpgradeMess;

  /**
   * A Material linear progress indicator whose value and mode are set by the caller.
   */
  @NonNull
  public final LinearProgressIndicator upgradeProgressBar;

  /**
   * Stores all eight views after the base constructor runs; DialogUpgradeWileFirmwareBindingImpl
   * supplies them in a different order from their indices, for example bindings[5] as btnCancel.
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

  /**
   * With attachToRoot false, root only provides layout params for the inflated top view.
   */
  @NonNull
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates a new tree and binding on every call.
    return ViewDataBinding.<DialogUpgradeWileFirmwareBinding>inflateInternal(inflater, R.layout.dialog_upgrade_wile_firmware, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params on the root element are not applied.
   */
  @NonNull
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeWileFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeWileFirmwareBinding>inflateInternal(inflater, R.layout.dialog_upgrade_wile_firmware, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the binding wraps the existing children rather
   * than creating new ones.
   */
  public static DialogUpgradeWileFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeWileFirmwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the shared helper giving back a binding of this class for this layout id.
    return (DialogUpgradeWileFirmwareBinding)bind(component, view, R.layout.dialog_upgrade_wile_firmware);
  }
}
