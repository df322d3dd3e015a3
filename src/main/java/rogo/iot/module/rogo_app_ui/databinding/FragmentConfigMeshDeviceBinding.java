/*
 * Declares the views of the mesh-device configuration layout as public final fields, each filled
 * once through the protected constructor by a subclass that pulls them from the inflated tree.
 * Callers get an instance in one of two ways. The inflate overloads inflate
 * R.layout.fragment_config_mesh_device, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, so every path ends in inflateInternal or the base bind with the same layout id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentConfigMeshDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LottieAnimationView animViewPrepare;

  @NonNull
  public final LottieAnimationView animViewSetup;

  @NonNull
  public final LottieAnimationView animViewSuccess;

  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnFinish;

  /**
   * This field is not a view but the binding of the nav-back layout.
   * FragmentConfigMeshDeviceBindingImpl builds it with NavBackButtonBinding.bind from slot 1 and
   * passes null when that slot is empty.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final ConstraintLayout layoutPrepare;

  @NonNull
  public final ConstraintLayout layoutScanning;

  @NonNull
  public final ConstraintLayout layoutSetup;

  @NonNull
  public final ConstraintLayout layoutSetupInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  /**
   * The binding only exposes this list; it never sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDescPreare2;

  @NonNull
  public final TextView txtDescPrepare;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceNameSetup;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtScanDes;

  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSetupDesc;

  @NonNull
  public final TextView txtSuccessTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitlePreare2;

  @NonNull
  public final TextView txtTitlePrepare;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass in this
   * document passes 0. The view parameters come in field-name order, and the subclass maps each
   * one to its own slot.
   */
  protected FragmentConfigMeshDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, LottieAnimationView animViewPrepare,
      LottieAnimationView animViewSetup, LottieAnimationView animViewSuccess, TextView btnAddDevice,
      TextView btnContinue, TextView btnFinish, NavBackButtonBinding btnNavBack, TextView btnStart,
      EditText edtLabel, AppCompatImageView imgDevice, ConstraintLayout layoutPrepare,
      ConstraintLayout layoutScanning, ConstraintLayout layoutSetup,
      ConstraintLayout layoutSetupInfo, LinearLayout linearLayout,
      ConstraintLayout llBtnSuccess, RecyclerView rvGroup, TextView txtDesc1,
      TextView txtDescPreare2, TextView txtDescPrepare, TextView txtDeviceName,
      TextView txtDeviceNameSetup, TextView txtError, TextView txtLabel, TextView txtPercent,
      TextView txtScanDes, TextView txtSelectGroup, TextView txtSetupDesc,
      TextView txtSuccessTitle, TextView txtTitle, TextView txtTitle1, TextView txtTitlePreare2,
      TextView txtTitlePrepare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.animViewPrepare = animViewPrepare;
    this.animViewSetup = animViewSetup;
    this.animViewSuccess = animViewSuccess;
    this.btnAddDevice = btnAddDevice;
    this.btnContinue = btnContinue;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.btnStart = btnStart;
    this.edtLabel = edtLabel;
    this.imgDevice = imgDevice;
    this.layoutPrepare = layoutPrepare;
    this.layoutScanning = layoutScanning;
    this.layoutSetup = layoutSetup;
    this.layoutSetupInfo = layoutSetupInfo;
    this.linearLayout = linearLayout;
    this.llBtnSuccess = llBtnSuccess;
    this.rvGroup = rvGroup;
    this.txtDesc1 = txtDesc1;
    this.txtDescPreare2 = txtDescPreare2;
    this.txtDescPrepare = txtDescPrepare;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceNameSetup = txtDeviceNameSetup;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
    this.txtPercent = txtPercent;
    this.txtScanDes = txtScanDes;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSetupDesc = txtSetupDesc;
    this.txtSuccessTitle = txtSuccessTitle;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitlePreare2 = txtTitlePreare2;
    this.txtTitlePrepare = txtTitlePrepare;
  }

  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so inflateInternal inflates it and returns the matching binding,
    // typed by the generic argument.
    return ViewDataBinding.<FragmentConfigMeshDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_mesh_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for inflating before any parent view is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root gets no layout params from a
    // parent and is not added anywhere.
    return ViewDataBinding.<FragmentConfigMeshDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_mesh_device, null, false, component);
  }

  @NonNull
  public static FragmentConfigMeshDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a fragment's view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigMeshDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's binding.
    return (FragmentConfigMeshDeviceBinding)bind(component, view, R.layout.fragment_config_mesh_device);
  }
}
