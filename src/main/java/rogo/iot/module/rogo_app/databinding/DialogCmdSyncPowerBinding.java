/*
 * Abstract binding for the sync-power command dialog layout. It exposes on and off buttons with
 * their labels, a description text, two button rows, confirm and cancel texts and two titles as
 * final fields. The inflate overloads build a tree from R.layout.dialog_cmd__sync_power, and bind
 * wraps one that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Instances come from a
 * subclass that fills the protected constructor.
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

public abstract class DialogCmdSyncPowerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOnOff;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Arguments follow alphabetical field order. Most of them are LinearLayout or TextView, so a
   * subclass that swaps two of the same type still compiles.
   */
  protected DialogCmdSyncPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOff, LinearLayout btnOn, LinearLayout llButton, LinearLayout llOnOff,
      TextView txtCancel, TextView txtConfirm, TextView txtDesc, TextView txtOff, TextView txtOn,
      TextView txtTitle, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.llButton = llButton;
    this.llOnOff = llOnOff;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtDesc = txtDesc;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout name dialog_cmd__sync_power has two underscores, unlike the class name, and all
    // four inflate and bind paths must keep naming it the same way.
    return ViewDataBinding.<DialogCmdSyncPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd__sync_power, null, false, component);
  }

  @NonNull
  public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdSyncPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is only measured against root's layout parameters and is
    // not added to it.
    return ViewDataBinding.<DialogCmdSyncPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd__sync_power, root, attachToRoot, component);
  }

  public static DialogCmdSyncPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdSyncPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_cmd__sync_power tree.
    return (DialogCmdSyncPowerBinding)bind(component, view, R.layout.dialog_cmd__sync_power);
  }
}
