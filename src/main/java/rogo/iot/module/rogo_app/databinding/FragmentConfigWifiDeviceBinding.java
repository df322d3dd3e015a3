/*
 * Holds typed references to the views of the fragment_config_wifi_device layout, plus static
 * factories that either inflate that layout or wrap a tree already built from it. Both the inflate
 * and bind paths go through ViewDataBinding, which builds the FragmentConfigWifiDeviceBindingImpl
 * subclass and passes each located view into the protected constructor. The fields are final and
 * set once there, so callers reach each view directly instead of looking it up by id. Each factory
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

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
   * Typed as plain View, unlike the other btn fields, so only View methods such as click listeners
   * can be used on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnStart;

  /**
   * edtPassword and edtSsid are the only EditText fields in this binding, so they are the only
   * views here that take typed input.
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

  @NonNull
  public final LinearLayout layoutSetupInfo;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  @NonNull
  public final ConstraintLayout llSsid;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDescApPrepare;

  @NonNull
  public final TextView txtDescPrepare;

  /**
   * A TextView like the titles and descriptions, so error text is shown by setting its text and
   * visibility from outside this class.
   */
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
   * Parameters must keep this order, because the Impl constructor passes its bindings slots
   * positionally. Two parameters of the same type swapped here would still compile but would
   * assign the wrong view. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected FragmentConfigWifiDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, LottieAnimationView animViewApPrepare,
      LottieAnimationView animViewPrepare, LottieAnimationView animViewSuccess,
      TextView btnAddAnother, TextView btnApStart, TextView btnConfirmWifiInfo, TextView btnFinish,
      View btnNavBack, TextView btnStart, EditText edtPassword, EditText edtSsid,
      ConstraintLayout layoutApPrepare, ConstraintLayout layoutPrepare,
      ConstraintLayout layoutScanning, LinearLayout layoutSetupInfo, ConstraintLayout llBtnSuccess,
      ConstraintLayout llSsid, ScrollView scrollView, TextView txtDesc1, TextView txtDescApPrepare,
      TextView txtDescPrepare, TextView txtError, TextView txtInfoTitle, TextView txtInfoTitle0,
      TextView txtPassword, TextView txtScanDes, TextView txtSuccessTitle, TextView txtTitle1,
      TextView txtTitleApPrepare, TextView txtTitlePrepare, TextView txtUserName) {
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

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_config_wifi_device and then binds the new tree;
   * component is handed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigWifiDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_wifi_device, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout params are not resolved against any container until
   * the caller attaches it.
   */
  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigWifiDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_wifi_device, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static FragmentConfigWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigWifiDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast. The layout id tells it
    // which binding class to create for view.
    return (FragmentConfigWifiDeviceBinding)bind(component, view, R.layout.fragment_config_wifi_device);
  }
}
