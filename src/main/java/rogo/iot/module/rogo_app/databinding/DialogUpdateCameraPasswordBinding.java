/*
 * Exposes the five views of the dialog_update_camera_password layout through final fields: a back
 * control, an update button, a password EditText and two labels. It provides inflate and bind
 * factories that defer to DataBindingUtil. The class is abstract, so instances come only from a
 * subclass that passes the views to the protected constructor. Callers can then read the entered
 * text from edtPassword and attach listeners to the controls.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogUpdateCameraPasswordBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods such as setOnClickListener are usable on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnUpdate;

  /**
   * An EditText, so getText returns an Editable that holds the user's current input.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  protected DialogUpdateCameraPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnNavBack, TextView btnUpdate, EditText edtPassword,
      TextView txtLabel, TextView txtTitle) {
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
    // Uses the default component, which may be null, and defers to the four-argument overload.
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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateCameraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return ViewDataBinding.<DialogUpdateCameraPasswordBinding>inflateInternal(inflater, R.layout.dialog_update_camera_password, null, false, component);
  }

  public static DialogUpdateCameraPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateCameraPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of any other class for this view makes this cast throw ClassCastException.
    return (DialogUpdateCameraPasswordBinding)bind(component, view, R.layout.dialog_update_camera_password);
  }
}
