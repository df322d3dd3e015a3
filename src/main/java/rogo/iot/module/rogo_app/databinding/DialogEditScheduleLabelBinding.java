/*
 * Holds typed references to the six views of the dialog_edit_schedule_label layout and provides
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its sibling overload. That sibling hands this layout's id to ViewDataBinding, which builds
 * the concrete binding and fills these final fields through the protected constructor. Callers
 * then work with the dialog's widgets through these fields instead of calling findViewById.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogEditScheduleLabelBinding extends ViewDataBinding {
  /**
   * The only editable view among the six fields, so text typed into the dialog is read from here.
   */
  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Receives views that have already been resolved from the inflated tree; nothing is looked up
   * here, so the caller must pass them in this exact order.
   */
  protected DialogEditScheduleLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtLabel, LinearLayout llButton, TextView txtCancel,
      TextView txtConfirm, TextView txtTitle, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLabel = edtLabel;
    this.llButton = llButton;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_schedule_label, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditScheduleLabelBinding>inflateInternal(inflater, R.layout.dialog_edit_schedule_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_schedule_label, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditScheduleLabelBinding>inflateInternal(inflater, R.layout.dialog_edit_schedule_label, null, false, component);
  }

  public static DialogEditScheduleLabelBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has installed one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEditScheduleLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding built for view belongs to this class, which is
    // what the cast relies on.
    return (DialogEditScheduleLabelBinding)bind(component, view, R.layout.dialog_edit_schedule_label);
  }
}
