/*
 * Abstract binding for the open/close command dialog layout. It exposes open, close and stop
 * buttons with their labels, two button rows, confirm and cancel texts and two titles as final
 * fields. The inflate overloads create the tree from R.layout.dialog_cmd_open_close and return its
 * binding, and bind attaches to a tree that already exists. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and call the deprecated variants. All views
 * arrive through the protected constructor of a concrete subclass.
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

import rogo.iot.module.rogo_app.R;

public abstract class DialogCmdOpenCloseBinding extends ViewDataBinding {
  /**
   * The open, close and stop buttons are LinearLayout containers, and their text lives in the
   * separate txtOpen, txtClose and txtStop fields. A label change therefore goes to the TextView,
   * not to the container.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final LinearLayout btnStop;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOnOff;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtStop;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The parameters are in alphabetical field order, not in layout order. A subclass must pass each
   * view in the matching position, because two LinearLayouts or two TextViews swapped would still
   * compile.
   */
  protected DialogCmdOpenCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnClose, LinearLayout btnOpen, LinearLayout btnStop,
      LinearLayout llButton, LinearLayout llOnOff, TextView txtCancel, TextView txtClose,
      TextView txtConfirm, TextView txtOpen, TextView txtStop, TextView txtTitle, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.btnStop = btnStop;
    this.llButton = llButton;
    this.llOnOff = llOnOff;
    this.txtCancel = txtCancel;
    this.txtClose = txtClose;
    this.txtConfirm = txtConfirm;
    this.txtOpen = txtOpen;
    this.txtStop = txtStop;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and the caller
    // attaches it, for example as dialog content.
    return ViewDataBinding.<DialogCmdOpenCloseBinding>inflateInternal(inflater, R.layout.dialog_cmd_open_close, null, false, component);
  }

  @NonNull
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the binding of that tree is
    // still what is returned.
    return ViewDataBinding.<DialogCmdOpenCloseBinding>inflateInternal(inflater, R.layout.dialog_cmd_open_close, root, attachToRoot, component);
  }

  public static DialogCmdOpenCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdOpenCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a dialog_cmd_open_close tree.
    return (DialogCmdOpenCloseBinding)bind(component, view, R.layout.dialog_cmd_open_close);
  }
}
