/*
 * Exposes the widgets of the fragment_config_3rd_camera layout as typed public fields, so fragment
 * code can reach each view directly. The static inflate overloads build the view tree and return a
 * binding for it, and the bind overloads attach a binding to a view that was already inflated from
 * this layout. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the actual work.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

/**
 * Instances come only from a concrete subclass, because the class is abstract and its constructor
 * protected; inflate and bind are the entry points that produce one.
 */
public abstract class FragmentConfig3rdCameraBinding extends ViewDataBinding {
  /**
   * Every field is non-null and final, so each view must exist in the layout under a matching id.
   * Field types follow the layout's widgets: btnScanQrCode is a LinearLayout and txtSerialNumber
   * is an AppCompatEditText, so casting them to any other widget type fails.
   */
  @NonNull
  public final LottieAnimationView animViewSuccess;

  @NonNull
  public final TextView btnAddAnother;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout btnScanQrCode;

  @NonNull
  public final TextView btnSerialNum;

  @NonNull
  public final TextView btnStartSetup;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtValidateCode;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  @NonNull
  public final ConstraintLayout llCameraInfo;

  @NonNull
  public final ConstraintLayout llPrepare;

  @NonNull
  public final LinearLayout llSetupDevInfo;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtErrorCamInfo;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtInfoTitle0;

  @NonNull
  public final AppCompatEditText txtSerialNumber;

  @NonNull
  public final TextView txtSuccessTitle;

  /**
   * Receives views the subclass has already resolved and cast, in alphabetical order of field
   * name. Swapping two arguments of the same type would still compile but would bind the wrong
   * views.
   */
  protected FragmentConfig3rdCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewSuccess, TextView btnAddAnother, TextView btnFinish,
      NavBackView btnNavBack, LinearLayout btnScanQrCode, TextView btnSerialNum,
      TextView btnStartSetup, EditText edtPassword, EditText edtValidateCode,
      LinearLayout layoutCategory, ConstraintLayout llBtnSuccess, ConstraintLayout llCameraInfo,
      ConstraintLayout llPrepare, LinearLayout llSetupDevInfo, RecyclerView rvCategory,
      ScrollView scrollView, TextView txtErrorCamInfo, TextView txtInfoTitle,
      TextView txtInfoTitle0, AppCompatEditText txtSerialNumber, TextView txtSuccessTitle) {
    // _localFieldCount is the number of observable fields that the base class watches for changes;
    // the subclass passes 0.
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

  /**
   * Uses root's layout parameters and adds the inflated view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout id to inflateInternal, which inflates it and returns the binding typed by
    // the type argument. component may be null.
    return ViewDataBinding.<FragmentConfig3rdCameraBinding>inflateInternal(inflater, R.layout.fragment_config_3rd_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfig3rdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfig3rdCameraBinding>inflateInternal(inflater, R.layout.fragment_config_3rd_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentConfig3rdCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfig3rdCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for a binding of this layout id for the view, then casts the result to
    // this type.
    return (FragmentConfig3rdCameraBinding)bind(component, view, R.layout.fragment_config_3rd_camera);
  }
}
