/*
 * Declares the views of the Wi-Fi device configuration layout as public final fields, each
 * assigned once by the protected constructor from what a subclass pulls out of the inflated tree.
 * Instances come from two places. The inflate overloads inflate
 * R.layout.fragment_config_wifi_device, and bind wraps an existing view of that layout. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, so inflation always ends in inflateInternal and binding in the base bind, both given the
 * same layout id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentConfigWifiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LottieAnimationView animViewApPrepare;

  @NonNull
  public final LottieAnimationView animViewPrepare;

  @NonNull
  public final LottieAnimationView animViewSuccess;

  @NonNull
  public final TextView btnAddAnother;

  @NonNull
  public final TextView btnApStart;

  @NonNull
  public final TextView btnConfirmWifiInfo;

  @NonNull
  public final TextView btnFinish;

  /**
   * Holds the binding of the nav-back layout rather than a view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final TextView btnStart;

  /**
   * edtPassword and edtSsid are plain views; nothing in this class reads or checks their text.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtSsid;

  @NonNull
  public final ConstraintLayout layoutApPrepare;

  @NonNull
  public final ConstraintLayout layoutPrepare;

  @NonNull
  public final ConstraintLayout layoutScanning;

  /**
   * This is a LinearLayout here, while the mesh layout's field of the same name is a
   * ConstraintLayout. Code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final LinearLayout layoutSetupInfo;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  @NonNull
  public final ConstraintLayout llSsid;

  /**
   * Exposed for callers; the binding itself never scrolls it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDescApPrepare;

  @NonNull
  public final TextView txtDescPrepare;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtInfoTitle0;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtScanDes;

  @NonNull
  public final TextView txtSuccessTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitleApPrepare;

  @NonNull
  public final TextView txtTitlePrepare;

  @NonNull
  public final TextView txtUserName;

  /**
   * _localFieldCount is forwarded to the base class to size its table of observed fields. The view
   * parameters follow field-name order, and each is stored as given.
   */
  protected FragmentConfigWifiDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, LottieAnimationView animViewApPrepare,
      LottieAnimationView animViewPrepare, LottieAnimationView animViewSuccess,
      TextView btnAddAnother, TextView btnApStart, TextView btnConfirmWifiInfo,
      TextView btnFinish, NavBackButtonBinding btnNavBack, TextView btnStart, EditText edtPassword,
      EditText edtSsid, ConstraintLayout layoutApPrepare, ConstraintLayout layoutPrepare,
      ConstraintLayout layoutScanning, LinearLayout layoutSetupInfo,
      ConstraintLayout llBtnSuccess, ConstraintLayout llSsid, ScrollView scrollView,
      TextView txtDesc1, TextView txtDescApPrepare, TextView txtDescPrepare, TextView txtError,
      TextView txtInfoTitle, TextView txtInfoTitle0, TextView txtPassword, TextView txtScanDes,
      TextView txtSuccessTitle, TextView txtTitle1, TextView txtTitleApPrepare,
      TextView txtTitlePrepare, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.animViewApPrepare = animViewApPrepare;
    this.animViewPrepare = animViewPrepare;
    this.animViewSuccess = animViewSuccess;
    this.btnAddAnother = btnAddAnother;
    this.btnApStart = btnApStart;
    this.btnConfirmWifiInfo = btnConfirmWifiInfo;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.btnStart = btnStart;
    this.edtPassword = edtPassword;
    this.edtSsid = edtSsid;
    this.layoutApPrepare = layoutApPrepare;
    this.layoutPrepare = layoutPrepare;
    this.layoutScanning = layoutScanning;
    this.layoutSetupInfo = layoutSetupInfo;
    this.llBtnSuccess = llBtnSuccess;
    this.llSsid = llSsid;
    this.scrollView = scrollView;
    this.txtDesc1 = txtDesc1;
    this.txtDescApPrepare = txtDescApPrepare;
    this.txtDescPrepare = txtDescPrepare;
    this.txtError = txtError;
    this.txtInfoTitle = txtInfoTitle;
    this.txtInfoTitle0 = txtInfoTitle0;
    this.txtPassword = txtPassword;
    this.txtScanDes = txtScanDes;
    this.txtSuccessTitle = txtSuccessTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitleApPrepare = txtTitleApPrepare;
    this.txtTitlePrepare = txtTitlePrepare;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and attachToRoot decides whether
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, typed by the
    // generic argument.
    return ViewDataBinding.<FragmentConfigWifiDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_wifi_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating before any parent exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a parent and stays
    // detached.
    return ViewDataBinding.<FragmentConfigWifiDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_wifi_device, null, false, component);
  }

  @NonNull
  public static FragmentConfigWifiDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigWifiDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentConfigWifiDeviceBinding)bind(component, view, R.layout.fragment_config_wifi_device);
  }
}
