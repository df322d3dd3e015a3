/*
 * Exposes eight views of fragment_update_password (three plain views, three text fields and two
 * text labels) plus static factories for the binding. Each inflate overload reaches
 * inflateInternal and each bind overload reaches ViewDataBinding.bind with
 * R.layout.fragment_update_password. The concrete binding they return passes the found views to
 * the protected constructor. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final View btnResendOtp;

  @NonNull
  public final View btnUpdatePassword;

  @NonNull
  public final EditText edtConfirmNewPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView txtOtpMess;

  @NonNull
  public final TextView txtTimeCountdown;

  /**
   * Argument order matches slots 1 to 8 in FragmentUpdatePasswordBindingImpl.
   * edtConfirmNewPassword, edtNewPassword and edtOtp share the EditText type, so swapping two of
   * them compiles but binds the wrong field.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      View btnResendOtp,
      View btnUpdatePassword,
      EditText edtConfirmNewPassword,
      EditText edtNewPassword,
      EditText edtOtp,
      TextView txtOtpMess,
      TextView txtTimeCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnResendOtp = btnResendOtp;
    this.btnUpdatePassword = btnUpdatePassword;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOtp = edtOtp;
    this.txtOtpMess = txtOtpMess;
    this.txtTimeCountdown = txtTimeCountdown;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached, with no container to resolve its root layout parameters.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_update_password.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}
