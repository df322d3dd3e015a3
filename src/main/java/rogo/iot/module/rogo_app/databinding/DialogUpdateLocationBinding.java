/*
 * Binds the dialog_update_location layout to typed view fields and offers the same inflate and
 * bind entry points as the other dialog bindings here. Inflating creates the view tree and the
 * binding together, while bind attaches to a tree that already exists. The overloads without a
 * component fetch DataBindingUtil's default and pass it on, so the deprecated overloads do all of
 * the work. The fields are final and assigned only in the constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogUpdateLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llInput;

  /**
   * This spinner lists nothing until the caller sets an adapter on it, and selection events are
   * also the caller's to handle.
   */
  @NonNull
  public final AppCompatSpinner spLocationType;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  /**
   * txtError is an ordinary TextView; any showing, hiding or text change is done by code that
   * holds the binding.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationType;

  @NonNull
  public final TextView txtTitle;

  /**
   * Super receives the component, root and count of tracked observable fields first, and only then
   * are the eleven views assigned, in the order of the parameter list.
   */
  protected DialogUpdateLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnDelete, EditText edtLocation,
      LinearLayout llButton, LinearLayout llInput, AppCompatSpinner spLocationType,
      TextView txtCancel, TextView txtConfirm, TextView txtError, TextView txtLocation,
      TextView txtLocationType, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.edtLocation = edtLocation;
    this.llButton = llButton;
    this.llInput = llInput;
    this.spLocationType = spLocationType;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtError = txtError;
    this.txtLocation = txtLocation;
    this.txtLocationType = txtLocationType;
    this.txtTitle = txtTitle;
  }

  /**
   * Pass attachToRoot as false when a dialog or adapter adds the view later, because adding an
   * already attached view to a second parent throws.
   */
  @NonNull
  public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a fresh binding on each call, so two calls give two independent view trees.
    return ViewDataBinding.<DialogUpdateLocationBinding>inflateInternal(inflater, R.layout.dialog_update_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<DialogUpdateLocationBinding>inflateInternal(inflater, R.layout.dialog_update_location, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from dialog_update_location, so that its children
   * can be read through the fields.
   */
  public static DialogUpdateLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the shared helper resolves for this layout id.
    return (DialogUpdateLocationBinding)bind(component, view, R.layout.dialog_update_location);
  }
}
