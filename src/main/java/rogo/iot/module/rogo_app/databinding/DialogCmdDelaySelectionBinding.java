/*
 * Abstract binding for the delay-selection dialog layout. It exposes the cancel and confirm
 * buttons, the button row, a RecycleViewPickNumber picker and two title views as final fields. The
 * inflate overloads build a new tree from R.layout.dialog_cmd_delay_selection and return its
 * binding, while bind wraps a tree that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Because the class is
 * abstract, instances come from a subclass that passes the views to the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class DialogCmdDelaySelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. Each
   * view is stored exactly as passed, with no check of its own.
   */
  protected DialogCmdDelaySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, LinearLayout llButton,
      RecycleViewPickNumber rlView, TextView txtTitle, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llButton = llButton;
    this.rlView = rlView;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must place the
    // returned root itself, for example as a dialog's content view.
    return ViewDataBinding.<DialogCmdDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_cmd_delay_selection, null, false, component);
  }

  @NonNull
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the new tree, and when attachToRoot is true the tree
    // is also added to it.
    return ViewDataBinding.<DialogCmdDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_cmd_delay_selection, root, attachToRoot, component);
  }

  public static DialogCmdDelaySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdDelaySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_cmd_delay_selection tree. A view from
    // another layout cannot yield this type.
    return (DialogCmdDelaySelectionBinding)bind(component, view, R.layout.dialog_cmd_delay_selection);
  }
}
