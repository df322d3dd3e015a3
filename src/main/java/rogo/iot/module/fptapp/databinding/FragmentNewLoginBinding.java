/*
 * Exposes seven views of fragment_new_login (three plain views, two text fields and two text
 * labels) along with static factories for the binding. The inflate overloads reach inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, each with R.layout.fragment_new_login. The
 * subclass they return passes the found views to the protected constructor, which stores them in
 * final fields.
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

public abstract class FragmentNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btnForgotPass;

  @NonNull
  public final View btnRegister;

  @NonNull
  public final View btnSignIn;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView txtErrorPhone;

  @NonNull
  public final TextView txtVersion;

  /**
   * Views arrive in the order of slots 1 to 7 in FragmentNewLoginBindingImpl. btnForgotPass,
   * btnRegister and btnSignIn are all of type View, so swapping two of them still compiles but
   * binds the wrong view.
   */
  protected FragmentNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnForgotPass,
      View btnRegister,
      View btnSignIn,
      EditText edtPassword,
      EditText edtPhoneNumber,
      TextView txtErrorPhone,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPass = btnForgotPass;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.txtErrorPhone = txtErrorPhone;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which the deprecated overload takes as
    // its last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back unattached and its root
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, null, false, component);
  }

  public static FragmentNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_new_login.
    return (FragmentNewLoginBinding)bind(component, view, R.layout.fragment_new_login);
  }
}
