/*
 * Gives typed access to the dialog_update_camera_password layout: a nested nav back binding, title
 * and label texts, a password field and an update key. An instance comes from inflate, which
 * builds the tree, or from bind, which wraps an existing one. Both go through ViewDataBinding, and
 * the constructor stores the references the concrete subclass supplies.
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

/**
 * Abstract; DialogUpdateCameraPasswordBindingImpl finds the views and passes them to the
 * constructor below.
 */
public abstract class DialogUpdateCameraPasswordBinding extends ViewDataBinding {
  /**
   * This field is the binding of the nested nav back layout, not a view; its views are reached
   * through it.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  /**
   * btnUpdate is a TextView, not a Button, so it should be cast and listened to as a TextView.
   */
  @NonNull
  public final TextView btnUpdate;

  /**
   * The entered password is read from this EditText's text.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the subclass's positional super call.
   */
  protected DialogUpdateCameraPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavBackButtonBinding btnNavBack, TextView btnUpdate,
      EditText edtPassword, TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnUpdate = btnUpdate;
    this.edtPassword = edtPassword;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUpdateCameraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateCameraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateCameraPasswordBinding>inflateInternal(inflater, R.layout.dialog_update_camera_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateCameraPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload below, which inflates with a null parent and false, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateCameraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateCameraPasswordBinding>inflateInternal(inflater, R.layout.dialog_update_camera_password, null, false, component);
  }

  public static DialogUpdateCameraPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_update_camera_password, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateCameraPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id, and the result is
    // cast down.
    return (DialogUpdateCameraPasswordBinding)bind(component, view, R.layout.dialog_update_camera_password);
  }
}
