/*
 * Exposes the sign-in view and code field of fragment_login_with_code, plus the static ways to get
 * a binding for that layout. Every inflate overload ends in inflateInternal with the layout id,
 * and every bind overload ends in ViewDataBinding.bind, so each path returns a concrete subclass
 * whose constructor fills the two final fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class FragmentLoginWithCodeBinding extends ViewDataBinding {
  @NonNull
  public final View btnSignIn;

  @NonNull
  public final EditText edtCode;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * FragmentLoginWithCodeBindingImpl passes 0.
   */
  protected FragmentLoginWithCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSignIn,
      EditText edtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.edtCode = edtCode;
  }

  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithCodeBinding>inflateInternal(inflater, R.layout.fragment_login_with_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent, so the root's layout parameters from the XML are not resolved
    // against a container; the three-argument form takes a parent when one is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithCodeBinding>inflateInternal(inflater, R.layout.fragment_login_with_code, null, false, component);
  }

  public static FragmentLoginWithCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_login_with_code.
    return (FragmentLoginWithCodeBinding)bind(component, view, R.layout.fragment_login_with_code);
  }
}
