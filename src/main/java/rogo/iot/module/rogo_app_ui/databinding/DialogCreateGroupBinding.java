/*
 * Declares references to the views of dialog_create_group: an EditText, a RecyclerView, two
 * LinearLayouts and seven TextViews, covering cancel, confirm, error, two labels and two titles.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those pass R.layout.dialog_create_group to ViewDataBinding, and the concrete
 * subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llInput;

  /**
   * No adapter or layout manager is set on rvGroupType here, so the dialog's owner must supply
   * both.
   */
  @NonNull
  public final RecyclerView rvGroupType;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtGroupType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The parameters follow alphabetical field order and are stored as passed; _localFieldCount goes
   * to the base class.
   */
  protected DialogCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtGroupName,
      LinearLayout llButton,
      LinearLayout llInput,
      RecyclerView rvGroupType,
      TextView txtCancel,
      TextView txtConfirm,
      TextView txtError,
      TextView txtGroupName,
      TextView txtGroupType,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGroupName = edtGroupName;
    this.llButton = llButton;
    this.llInput = llInput;
    this.rvGroupType = rvGroupType;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtError = txtError;
    this.txtGroupName = txtGroupName;
    this.txtGroupType = txtGroupType;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_create_group and returns the binding for its root,
    // typed to this class.
    return ViewDataBinding.<DialogCreateGroupBinding>inflateInternal(inflater, R.layout.dialog_create_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as root null and attachToRoot false.
   */
  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateGroupBinding>inflateInternal(inflater, R.layout.dialog_create_group, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_create_group instead of inflating it again.
   */
  public static DialogCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id and casts the result.
    return (DialogCreateGroupBinding)bind(component, view, R.layout.dialog_create_group);
  }
}
