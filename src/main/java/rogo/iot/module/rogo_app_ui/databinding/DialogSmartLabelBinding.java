/*
 * Gives typed access to the views of the smart-label dialog: a title, an edit field, an error text
 * and a row holding cancel and confirm controls. The static inflate and bind overloads pass
 * R.layout.dialog_smart_label to ViewDataBinding, which returns the concrete subclass. Its
 * constructor stores each view once in a final public field, and callers work with the views
 * directly because the class carries no data.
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
   * The six view parameters follow alphabetical field order. Four are TextViews, so a swapped
   * argument would still compile but wire the wrong view.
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

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartLabelBinding>inflateInternal(inflater, R.layout.dialog_smart_label, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the returned root detached.
   */
  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartLabelBinding>inflateInternal(inflater, R.layout.dialog_smart_label, null, false, component);
  }

  /**
   * view should be the root of a hierarchy already inflated from R.layout.dialog_smart_label.
   */
  public static DialogSmartLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmartLabelBinding)bind(component, view, R.layout.dialog_smart_label);
  }
}
