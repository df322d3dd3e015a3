/*
 * Declares the typed handle for the open/close command dialog, holding twelve views. Open, close
 * and stop are each a LinearLayout field with a separate TextView field, beside two titles, an
 * on/off row, a button row, and cancel and confirm texts. Inflation through either inflate path
 * uses ViewDataBinding.inflateInternal with R.layout.dialog_cmd_open_close. bind wraps an existing
 * root, and subclasses supply the views through the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdOpenCloseBinding extends ViewDataBinding {
  /**
   * The action buttons are LinearLayout containers, so click listeners go on these while text
   * changes go on txtOpen, txtClose and txtStop.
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

  /**
   * Cancel and confirm are TextView fields here, named txtCancel and txtConfirm, not btnCancel and
   * btnConfirm.
   */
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
   * Parameters run in alphabetical field order, and each one is stored once in its final field
   * with no null check.
   */
  protected DialogCmdOpenCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, LinearLayout btnOpen, LinearLayout btnStop, LinearLayout llButton,
      LinearLayout llOnOff, TextView txtCancel, TextView txtClose, TextView txtConfirm,
      TextView txtOpen, TextView txtStop, TextView txtTitle, TextView txtTitle1) {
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
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<DialogCmdOpenCloseBinding>inflateInternal(inflater, R.layout.dialog_cmd_open_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout_ attributes take effect only once the view is
    // placed in a container.
    return ViewDataBinding.<DialogCmdOpenCloseBinding>inflateInternal(inflater, R.layout.dialog_cmd_open_close, null, false, component);
  }

  public static DialogCmdOpenCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdOpenCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_cmd_open_close layout. The base bind
    // result is cast to this type.
    return (DialogCmdOpenCloseBinding)bind(component, view, R.layout.dialog_cmd_open_close);
  }
}
