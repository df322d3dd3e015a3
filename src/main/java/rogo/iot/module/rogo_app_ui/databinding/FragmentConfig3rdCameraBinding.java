/*
 * Holds typed references to the views of the fragment_config_3rd_camera layout, so fragment code
 * can reach each widget without findViewById lookups. A concrete subclass finds the views in the
 * inflated tree and passes them to the protected constructor, which stores them in public final
 * fields that never change afterward. The static inflate methods build a new view tree from the
 * layout resource, and the bind methods wrap a tree that already exists. Each of these resolves
 * the binding component first and then hands off to a ViewDataBinding helper, together with this
 * layout's id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentConfig3rdCameraBinding extends ViewDataBinding {

  public final LottieAnimationView animViewSuccess;

  public final TextView btnAddAnother;

  public final TextView btnFinish;

  public final NavBackView btnNavBack;

  public final LinearLayout btnScanQrCode;

  public final TextView btnSerialNum;

  public final TextView btnStartSetup;

  public final EditText edtPassword;

  public final EditText edtValidateCode;

  public final LinearLayout layoutCategory;

  public final ConstraintLayout llBtnSuccess;

  public final ConstraintLayout llCameraInfo;

  public final ConstraintLayout llPrepare;

  public final LinearLayout llSetupDevInfo;

  public final RecyclerView rvCategory;

  public final ScrollView scrollView;

  public final TextView txtErrorCamInfo;

  public final TextView txtInfoTitle;

  public final TextView txtInfoTitle0;

  /**
   * Typed as AppCompatEditText rather than TextView, despite its txt prefix, so treat it as an
   * input field when reading or setting its text.
   */
  public final AppCompatEditText txtSerialNumber;

  public final TextView txtSuccessTitle;

  /**
   * Fields are final and assigned only here, so every view must already be the matching widget
   * from the inflated tree. _localFieldCount tells the superclass how many observed fields to keep
   * listeners for.
   */
  protected FragmentConfig3rdCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewSuccess, TextView btnAddAnother, TextView btnFinish,
      NavBackView btnNavBack, LinearLayout btnScanQrCode, TextView btnSerialNum,
      TextView btnStartSetup, EditText edtPassword, EditText edtValidateCode,
      LinearLayout layoutCategory, ConstraintLayout llBtnSuccess, ConstraintLayout llCameraInfo,
      ConstraintLayout llPrepare, LinearLayout llSetupDevInfo, RecyclerView rvCategory,
      ScrollView scrollView, TextView txtErrorCamInfo, TextView txtInfoTitle,
      TextView txtInfoTitle0, AppCompatEditText txtSerialNumber, TextView txtSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewSuccess = animViewSuccess;
    this.btnAddAnother = btnAddAnother;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.btnScanQrCode = btnScanQrCode;
    this.btnSerialNum = btnSerialNum;
    this.btnStartSetup = btnStartSetup;
    this.edtPassword = edtPassword;
    this.edtValidateCode = edtValidateCode;
    this.layoutCategory = layoutCategory;
    this.llBtnSuccess = llBtnSuccess;
    this.llCameraInfo = llCameraInfo;
    this.llPrepare = llPrepare;
    this.llSetupDevInfo = llSetupDevInfo;
    this.rvCategory = rvCategory;
    this.scrollView = scrollView;
    this.txtErrorCamInfo = txtErrorCamInfo;
    this.txtInfoTitle = txtInfoTitle;
    this.txtInfoTitle0 = txtInfoTitle0;
    this.txtSerialNumber = txtSerialNumber;
    this.txtSuccessTitle = txtSuccessTitle;
  }

  @NonNull
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent. With attachToRoot true, the new tree is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for that layout, typed
    // to this class.
    return ViewDataBinding.<FragmentConfig3rdCameraBinding>inflateInternal(inflater, R.layout.fragment_config_3rd_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root with no parent and default layout params,
    // so the caller must add it to a hierarchy, for example by returning it from onCreateView.
    return ViewDataBinding.<FragmentConfig3rdCameraBinding>inflateInternal(inflater, R.layout.fragment_config_3rd_camera, null, false, component);
  }

  public static FragmentConfig3rdCameraBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfig3rdCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the view. The cast is needed because the
    // helper returns the general ViewDataBinding type.
    return (FragmentConfig3rdCameraBinding)bind(component, view, R.layout.fragment_config_3rd_camera);
  }
}
