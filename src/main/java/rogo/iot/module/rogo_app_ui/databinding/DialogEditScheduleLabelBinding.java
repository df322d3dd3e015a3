/*
 * Declares the six view handles of the dialog_edit_schedule_label layout and the static ways to
 * obtain a binding for it. The inflate overloads create new views through inflateInternal, and the
 * bind overloads adopt an existing root. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The handles are final
 * and are set once by the protected constructor from views the subclass has located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogEditScheduleLabelBinding extends ViewDataBinding {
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
   * Parameters are in alphabetical order of field name, and DialogEditScheduleLabelBindingImpl
   * must pass its slots in this same order, since they are matched by position.
   */
  protected DialogEditScheduleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtLabel,
      LinearLayout llButton,
      TextView txtCancel,
      TextView txtConfirm,
      TextView txtTitle,
      TextView txtTitle1) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditScheduleLabelBinding>inflateInternal(inflater, R.layout.dialog_edit_schedule_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: the overload this reaches uses a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditScheduleLabelBinding>inflateInternal(inflater, R.layout.dialog_edit_schedule_label, null, false, component);
  }

  public static DialogEditScheduleLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditScheduleLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already exists instead of inflating one.
    return (DialogEditScheduleLabelBinding)bind(component, view, R.layout.dialog_edit_schedule_label);
  }
}
