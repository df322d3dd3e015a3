/*
 * Exposes the sixteen id-carrying views of fragment_sign_up: a NavBackView, two plain views, an
 * AppCompatButton, seven text fields, three LinearLayout containers and two text labels. The
 * static inflate overloads reach inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, each with R.layout.fragment_sign_up. The subclass they return passes the
 * found views to the protected constructor. The fields are final, so they point at the same views
 * for the binding's whole life.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;
import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * NavBackView comes from rogo.iot.module.resource.ui.widget, and the layout must declare
   * btn_back as that type for the cast in FragmentSignUpBindingImpl to succeed.
   */
  @NonNull
  public final NavBackView btnBack;

  @NonNull
  public final View btnFinish;

  @NonNull
  public final View btnSignUp;

  @NonNull
  public final AppCompatButton btnVerifyOtp;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNum1;

  @NonNull
  public final EditText edtNum2;

  @NonNull
  public final EditText edtNum3;

  @NonNull
  public final EditText edtNum4;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llSignUpOtp;

  @NonNull
  public final LinearLayout llSignUpPassword;

  @NonNull
  public final TextView txtOtpPhoneNumber;

  @NonNull
  public final TextView txtOtpTimeOut;

  /**
   * The order matches slots 1 to 16 in FragmentSignUpBindingImpl. Seven EditText and three
   * LinearLayout arguments share a type, so swapping any two of a kind compiles and silently binds
   * the wrong view.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnBack,
      View btnFinish,
      View btnSignUp,
      AppCompatButton btnVerifyOtp,
      EditText edtConfirmPassword,
      EditText edtNum1,
      EditText edtNum2,
      EditText edtNum3,
      EditText edtNum4,
      EditText edtPassword,
      EditText edtPhoneNumber,
      LinearLayout llSignUp,
      LinearLayout llSignUpOtp,
      LinearLayout llSignUpPassword,
      TextView txtOtpPhoneNumber,
      TextView txtOtpTimeOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnSignUp = btnSignUp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNum1 = edtNum1;
    this.edtNum2 = edtNum2;
    this.edtNum3 = edtNum3;
    this.edtNum4 = edtNum4;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.llSignUp = llSignUp;
    this.llSignUpOtp = llSignUpOtp;
    this.llSignUpPassword = llSignUpPassword;
    this.txtOtpPhoneNumber = txtOtpPhoneNumber;
    this.txtOtpTimeOut = txtOtpTimeOut;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as the last argument of the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout parameters are not resolved against a
    // container and the view comes back detached.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_sign_up.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
