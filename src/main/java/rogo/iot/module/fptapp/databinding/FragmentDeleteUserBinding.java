/*
 * Gives typed access to the delete button, back button and password field of the
 * fragment_delete_user layout through Android data binding. The static inflate and bind overloads
 * fix the layout id and hand off to ViewDataBinding, whose implementation class passes the found
 * views to the protected constructor. Overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentDeleteUserBinding extends ViewDataBinding {
  @NonNull
  public final View btnDeleteUser;

  /**
   * A plain View here, unlike the NavBackView-typed back button of the speaker setup dialog
   * binding.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * An EditText, so callers read the password from its text and can apply
   * changeBackgroundWhenFocus.
   */
  @NonNull
  public final EditText edtPassword;

  protected FragmentDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDeleteUser,
      View btnNavBack,
      EditText edtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteUser = btnDeleteUser;
    this.btnNavBack = btnNavBack;
    this.edtPassword = edtPassword;
  }

  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteUserBinding>inflateInternal(inflater, R.layout.fragment_delete_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteUserBinding>inflateInternal(inflater, R.layout.fragment_delete_user, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_delete_user instead of inflating it again.
   */
  public static FragmentDeleteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteUserBinding)bind(component, view, R.layout.fragment_delete_user);
  }
}
