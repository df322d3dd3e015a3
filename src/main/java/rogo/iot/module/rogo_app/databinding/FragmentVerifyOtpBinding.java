/*
 * Gives typed access to the views of fragment_verify_otp: six EditTexts from edtNum1 to edtNum6, a
 * verify button, a Lottie animation view, and text views for the title and message. It also offers
 * static ways to create the binding. Inflate overloads that lack a component fill in
 * DataBindingUtil's default one and forward to ViewDataBinding.inflateInternal with
 * R.layout.fragment_verify_otp. bind wraps a view already inflated from that layout.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnVerify;

  /**
   * The binding offers no combined value across edtNum1 to edtNum6, so each EditText has to be
   * read on its own.
   */
  @NonNull
  public final EditText edtNum1;

  @NonNull
  public final EditText edtNum2;

  @NonNull
  public final EditText edtNum3;

  @NonNull
  public final EditText edtNum4;

  @NonNull
  public final EditText edtNum5;

  @NonNull
  public final EditText edtNum6;

  @NonNull
  public final LottieAnimationView imgOtpVerification;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView txtOtpMess;

  @NonNull
  public final TextView txtOtpTitle;

  /**
   * Six EditText parameters in a row mean a swapped argument would still compile and attach the
   * wrong box to a field, so order must follow the parameter list.
   */
  protected FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack, TextView btnVerify, EditText edtNum1, EditText edtNum2, EditText edtNum3,
      EditText edtNum4, EditText edtNum5, EditText edtNum6,
      LottieAnimationView imgOtpVerification, LinearLayout llOtp, TextView txtOtpMess,
      TextView txtOtpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnVerify = btnVerify;
    this.edtNum1 = edtNum1;
    this.edtNum2 = edtNum2;
    this.edtNum3 = edtNum3;
    this.edtNum4 = edtNum4;
    this.edtNum5 = edtNum5;
    this.edtNum6 = edtNum6;
    this.imgOtpVerification = imgOtpVerification;
    this.llOtp = llOtp;
    this.txtOtpMess = txtOtpMess;
    this.txtOtpTitle = txtOtpTitle;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, it only supplies layout parameters.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentVerifyOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component);
  }

  public static FragmentVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_verify_otp, the layout id used for the lookup.
    return (FragmentVerifyOtpBinding)bind(component, view, R.layout.fragment_verify_otp);
  }
}
