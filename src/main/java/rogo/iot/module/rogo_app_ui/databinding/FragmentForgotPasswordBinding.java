/*
 * Declares typed references to the forgot-password layout's views and the static entry points that
 * produce them. The inflate overloads build the tree from fragment_forgot_password, and bind wraps
 * a view that already exists; each defaults the component through DataBindingUtil. The concrete
 * subclass supplies all nine views through the protected constructor, where they become final
 * fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnForgotPass;

  @NonNull
  public final View btnNavBack;

  /**
   * There is one EditText field per input. No variable binds them, so their text is read by
   * whoever holds the binding.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * A LinearLayout in the layout; the subclass fills it from slot 2.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments must follow this parameter order. Two views of the same type swapped by a caller
   * still compile but land in the wrong fields.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnForgotPass,
      View btnNavBack,
      EditText edtEmail,
      EditText edtPassword,
      AppCompatImageView imgLogo,
      LinearLayout llAccount,
      TextView txtEmail,
      TextView txtPassword,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPass = btnForgotPass;
    this.btnNavBack = btnNavBack;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgLogo = imgLogo;
    this.llAccount = llAccount;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout root's layout parameters are not applied.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the class, so the cast holds only for a view from
    // fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
