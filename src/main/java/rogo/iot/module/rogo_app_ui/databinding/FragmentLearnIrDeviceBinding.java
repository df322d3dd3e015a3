/*
 * Exposes sixteen typed view references for R.layout.fragment_learn_ir_device, including two
 * RecyclerViews, a LottieAnimationView, a ProgressBar and several layouts. It offers inflate and
 * bind entry points that produce a binding for that layout. The overloads without a component look
 * up DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The protected
 * constructor takes the views in field-name order and assigns each final field once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentLearnIrDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewSuccess;

  @NonNull
  public final TextView btnAddAnother;

  @NonNull
  public final TextView btnFinish;

  /**
   * Only the View type is exposed here, so click handling works directly but widget-specific calls
   * need a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutSetupInfo;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView txtBrandTitle;

  /**
   * Separate field from txtBrandTitle, each holding its own TextView reference.
   */
  @NonNull
  public final TextView txtBrandTitle0;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtInfoTitle0;

  @NonNull
  public final TextView txtSuccessTitle;

  protected FragmentLearnIrDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewSuccess,
      TextView btnAddAnother,
      TextView btnFinish,
      View btnNavBack,
      LinearLayout layoutBrand,
      LinearLayout layoutCategory,
      LinearLayout layoutSetupInfo,
      ConstraintLayout llBtnSuccess,
      ProgressBar progressBar,
      RecyclerView rvBrands,
      RecyclerView rvCategory,
      TextView txtBrandTitle,
      TextView txtBrandTitle0,
      TextView txtInfoTitle,
      TextView txtInfoTitle0,
      TextView txtSuccessTitle) {
    // _localFieldCount tells the base class how many observable fields to watch; the view
    // references themselves need no observation.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewSuccess = animViewSuccess;
    this.btnAddAnother = btnAddAnother;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.layoutBrand = layoutBrand;
    this.layoutCategory = layoutCategory;
    this.layoutSetupInfo = layoutSetupInfo;
    this.llBtnSuccess = llBtnSuccess;
    this.progressBar = progressBar;
    this.rvBrands = rvBrands;
    this.rvCategory = rvCategory;
    this.txtBrandTitle = txtBrandTitle;
    this.txtBrandTitle0 = txtBrandTitle0;
    this.txtInfoTitle = txtInfoTitle;
    this.txtInfoTitle0 = txtInfoTitle0;
    this.txtSuccessTitle = txtSuccessTitle;
  }

  @NonNull
  public static FragmentLearnIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new view to root at once; false uses root only for
    // layout parameters and leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnIrDeviceBinding>inflateInternal(inflater, R.layout.fragment_learn_ir_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnIrDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the result is unattached and carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnIrDeviceBinding>inflateInternal(inflater, R.layout.fragment_learn_ir_device, null, false, component);
  }

  public static FragmentLearnIrDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnIrDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLearnIrDeviceBinding)bind(component, view, R.layout.fragment_learn_ir_device);
  }
}
