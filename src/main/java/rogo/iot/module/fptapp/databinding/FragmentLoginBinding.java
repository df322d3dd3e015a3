/*
 * Gives typed access to the four clickable views and two input fields of the fragment_login layout
 * through Android data binding. The static inflate and bind overloads fix the layout id and hand
 * off to ViewDataBinding, whose implementation class passes the found views to the protected
 * constructor. Overloads without a component use DataBindingUtil's default.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The buttons are typed only as View, so callers attach clicks with helpers like
   * setPreventDoubleClick and need a cast for anything more specific.
   */
  @NonNull
  public final View btnBanner;

  @NonNull
  public final View btnForgotPass;

  @NonNull
  public final View btnRegister;

  @NonNull
  public final View btnSignIn;

  @NonNull
  public final EditText edtPassword;

  /**
   * A plain EditText: callers read its text and may apply changeBackgroundWhenFocus, and the field
   * itself does no validation.
   */
  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * Stores each view once. The fields are final, so a binding never switches to other views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBanner,
      View btnForgotPass,
      View btnRegister,
      View btnSignIn,
      EditText edtPassword,
      EditText edtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBanner = btnBanner;
    this.btnForgotPass = btnForgotPass;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
