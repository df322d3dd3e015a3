/*
 * Holds typed references to the six views of the dialog_smart_label layout and creates them either
 * by inflating that layout or by binding an existing tree. Every factory ends in ViewDataBinding,
 * which chooses the concrete subclass from the layout id and passes the located views to the
 * protected constructor. Overloads without a component use DataBindingUtil's default component.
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

public abstract class DialogSmartLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are matched by position, and four of them share the TextView type. A swapped
   * argument compiles yet points a field at the wrong view.
   */
  protected DialogSmartLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText edtLabel, LinearLayout llButton,
      TextView txtError, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtLabel = edtLabel;
    this.llButton = llButton;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the returned root view.
    return (DialogSmartLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view
    // somewhere itself.
    return (DialogSmartLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_label, null, false, component);
  }

  @NonNull
  public static DialogSmartLabelBinding bind(@NonNull View view) {
    // The view must come from dialog_smart_label, because the layout id passed below selects the
    // binding class that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind, which takes the component first and the
    // layout id last.
    return (DialogSmartLabelBinding)bind(component, view, R.layout.dialog_smart_label);
  }
}
