/*
 * Abstract binding for the power command dialog layout. It exposes on and off buttons with their
 * labels, a CheckBox, two RecycleViewPickNumber pickers, the button row, confirm and cancel texts
 * and two titles as final fields. The inflate overloads build a tree from
 * R.layout.dialog_cmd_power, and bind wraps one that already exists. Overloads without a component
 * insert DataBindingUtil.getDefaultComponent() before calling the deprecated versions. A concrete
 * subclass supplies every view through the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class DialogCmdPowerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  @NonNull
  public final CheckBox cbReverse;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOnOff;

  /**
   * rlMinuteView and rlSecondView are separate pickers of the same type, so each value has to be
   * read from its own field.
   */
  @NonNull
  public final RecycleViewPickNumber rlMinuteView;

  @NonNull
  public final RecycleViewPickNumber rlSecondView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The parameter order is alphabetical by field name. The rlMinuteView and rlSecondView pair, and
   * the many TextViews, share a type, so a swapped argument compiles and only shows up at run
   * time.
   */
  protected DialogCmdPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOff, LinearLayout btnOn, CheckBox cbReverse, LinearLayout llButton,
      LinearLayout llOnOff, RecycleViewPickNumber rlMinuteView, RecycleViewPickNumber rlSecondView,
      TextView txtCancel, TextView txtConfirm, TextView txtOff, TextView txtOn, TextView txtTitle,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.cbReverse = cbReverse;
    this.llButton = llButton;
    this.llOnOff = llOnOff;
    this.rlMinuteView = rlMinuteView;
    this.rlSecondView = rlSecondView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached tree, which the caller must add
    // itself.
    return ViewDataBinding.<DialogCmdPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd_power, null, false, component);
  }

  @NonNull
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters, and with attachToRoot true the tree is also added to
    // root.
    return ViewDataBinding.<DialogCmdPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd_power, root, attachToRoot, component);
  }

  public static DialogCmdPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of a dialog_cmd_power tree.
    return (DialogCmdPowerBinding)bind(component, view, R.layout.dialog_cmd_power);
  }
}
