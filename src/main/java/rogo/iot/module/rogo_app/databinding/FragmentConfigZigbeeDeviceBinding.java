/*
 * Gives fragment code typed, non-null references to the eleven views of the Zigbee device
 * configuration screen, covering a scanning block with an animation, title, description and
 * countdown, a setup block, and the back, try-again, continue and finish controls. Callers get an
 * instance from a static inflate overload, which builds the view tree, or from bind, which wraps a
 * tree that already exists. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same fixed layout constant, and the data binding library picks the
 * concrete subclass that fills the fields. Each field is final and set once in the constructor, so
 * it stays valid for the binding's whole life.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentConfigZigbeeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnTryAgain;

  @NonNull
  public final ConstraintLayout layoutScanning;

  @NonNull
  public final LinearLayout layoutSetup;

  @NonNull
  public final LinearLayout llBtnSuccess;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtScanDes;

  @NonNull
  public final TextView txtScanTitle;

  /**
   * Only subclasses call this. They pass views already found in the inflated tree, in exactly this
   * parameter order. Four parameters are TextViews, so passing two of them in swapped positions
   * would still compile but attach each field to the wrong view.
   */
  protected FragmentConfigZigbeeDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, TextView btnContinue, TextView btnFinish,
      View btnNavBack, AppCompatImageView btnTryAgain, ConstraintLayout layoutScanning,
      LinearLayout layoutSetup, LinearLayout llBtnSuccess, TextView txtCountDown,
      TextView txtScanDes, TextView txtScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnContinue = btnContinue;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.btnTryAgain = btnTryAgain;
    this.layoutScanning = layoutScanning;
    this.layoutSetup = layoutSetup;
    this.llBtnSuccess = llBtnSuccess;
    this.txtCountDown = txtCountDown;
    this.txtScanDes = txtScanDes;
    this.txtScanTitle = txtScanTitle;
  }

  /**
   * Fills in the app-wide default binding component. root and attachToRoot then behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentConfigZigbeeDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_zigbee_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached, and layout_ attributes on the layout's
    // root element are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigZigbeeDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_zigbee_device, null, false, component);
  }

  /**
   * Expects a view that was inflated from this same layout, because bind resolves the binding
   * class from the fixed layout constant.
   */
  public static FragmentConfigZigbeeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigZigbeeDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentConfigZigbeeDeviceBinding)bind(component, view, R.layout.fragment_config_zigbee_device);
  }
}
