/*
 * Holds typed references to the views of the fragment_config_wile layout, plus static factories
 * that inflate the layout or wrap a tree built from it. Inflating and binding both go through
 * ViewDataBinding, which creates FragmentConfigWileBindingImpl and passes each located view into
 * the protected constructor. The fields are final and filled once there, so screen code reaches
 * each view through them without id lookups. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentConfigWileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewPrepare;

  @NonNull
  public final LottieAnimationView animViewScanning;

  @NonNull
  public final LottieAnimationView animViewSetup;

  @NonNull
  public final LottieAnimationView animViewSuccess;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnFinish;

  /**
   * Plain View rather than TextView, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout layoutPrepare;

  @NonNull
  public final ConstraintLayout layoutScanning;

  @NonNull
  public final ConstraintLayout layoutSetup;

  @NonNull
  public final LinearLayout layoutSetupInfo;

  /**
   * A second LinearLayout alongside layoutSetupInfo; the two share a type, so keep them in order
   * where they are passed to the constructor.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDescPreare2;

  @NonNull
  public final TextView txtDescPrepare;

  @NonNull
  public final TextView txtDeviceNameSetup;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtScanDes;

  @NonNull
  public final TextView txtSetupDesc;

  @NonNull
  public final TextView txtSuccessTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitlePreare2;

  @NonNull
  public final TextView txtTitlePrepare;

  /**
   * Parameter order must match the Impl's argument list, which passes bindings slots positionally.
   * Swapping two TextView parameters compiles but assigns the wrong view to each field.
   */
  protected FragmentConfigWileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewPrepare, LottieAnimationView animViewScanning,
      LottieAnimationView animViewSetup, LottieAnimationView animViewSuccess, TextView btnContinue,
      TextView btnFinish, View btnNavBack, TextView btnStart, ConstraintLayout layoutPrepare,
      ConstraintLayout layoutScanning, ConstraintLayout layoutSetup, LinearLayout layoutSetupInfo,
      LinearLayout linearLayout, ConstraintLayout llBtnSuccess, TextView txtDesc1,
      TextView txtDescPreare2, TextView txtDescPrepare, TextView txtDeviceNameSetup,
      TextView txtPercent, TextView txtScanDes, TextView txtSetupDesc, TextView txtSuccessTitle,
      TextView txtTitle1, TextView txtTitlePreare2, TextView txtTitlePrepare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewPrepare = animViewPrepare;
    this.animViewScanning = animViewScanning;
    this.animViewSetup = animViewSetup;
    this.animViewSuccess = animViewSuccess;
    this.btnContinue = btnContinue;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.btnStart = btnStart;
    this.layoutPrepare = layoutPrepare;
    this.layoutScanning = layoutScanning;
    this.layoutSetup = layoutSetup;
    this.layoutSetupInfo = layoutSetupInfo;
    this.linearLayout = linearLayout;
    this.llBtnSuccess = llBtnSuccess;
    this.txtDesc1 = txtDesc1;
    this.txtDescPreare2 = txtDescPreare2;
    this.txtDescPrepare = txtDescPrepare;
    this.txtDeviceNameSetup = txtDeviceNameSetup;
    this.txtPercent = txtPercent;
    this.txtScanDes = txtScanDes;
    this.txtSetupDesc = txtSetupDesc;
    this.txtSuccessTitle = txtSuccessTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitlePreare2 = txtTitlePreare2;
    this.txtTitlePrepare = txtTitlePrepare;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params, and the
   * caller adds the returned root later.
   */
  @NonNull
  public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_config_wile and binds the result; a null component
   * is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigWileBinding>inflateInternal(inflater, R.layout.fragment_config_wile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params stay unresolved until the root is attached to a
   * container.
   */
  @NonNull
  public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigWileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigWileBinding>inflateInternal(inflater, R.layout.fragment_config_wile, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static FragmentConfigWileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind returns a plain ViewDataBinding, hence the cast. The layout id picks the
   * binding class to build.
   */
  @Deprecated
  public static FragmentConfigWileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfigWileBinding)bind(component, view, R.layout.fragment_config_wile);
  }
}
