/*
 * Gives typed access to the seven mapped views of the fragment_sign_in layout, plus static
 * factories that inflate it or bind a tree already inflated from it. FragmentSignInBindingImpl
 * looks up the views, and the protected constructor stores each one once in a final field. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and pass
 * through to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_sign_in.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setOnClickListener are available without a
   * cast to the view's actual class. btnSignIn is typed the same way.
   */
  @NonNull
  public final View btnGoogleSignIn;

  @NonNull
  public final View btnSignIn;

  /**
   * The binding holds no copy of the input. The entered text has to be read from edtEmail and
   * edtPassword each time it is needed.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtOtpAuth;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Parameter order must match the call in FragmentSignInBindingImpl, which passes slots 7, 4, 1,
   * 2, 5, 6, 3 of its bindings array in this sequence.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGoogleSignIn,
      View btnSignIn,
      EditText edtEmail,
      EditText edtPassword,
      TextView txtForgotPassword,
      TextView txtOtpAuth,
      TextView txtSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnSignIn = btnSignIn;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtOtpAuth = txtOtpAuth;
    this.txtSignUp = txtSignUp;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new hierarchy.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_sign_in. The layout id lets the base class
    // choose the matching binding.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
