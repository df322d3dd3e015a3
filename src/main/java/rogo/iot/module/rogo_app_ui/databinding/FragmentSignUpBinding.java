/*
 * Gives typed references to the five mapped views of the fragment_sign_up layout, plus static
 * factories that inflate it or bind a tree already inflated from it. FragmentSignUpBindingImpl
 * resolves the views, and the protected constructor stores each one once. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sign_up.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like btnSignIn, so only View methods such as click listeners are
   * reachable without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final View btnSignIn;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * The order here must match FragmentSignUpBindingImpl, which passes slots 1 to 5 of its bindings
   * array in sequence.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      View btnSignIn,
      EditText edtEmail,
      EditText edtPassword,
      AppCompatImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnSignIn = btnSignIn;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgLogo = imgLogo;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters.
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
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Binds an existing view tree rather than inflating.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_sign_up. The layout id lets the base class select
    // the matching binding.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
