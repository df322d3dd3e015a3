/*
 * Gives typed access to the views of the dialog_setup_cmd_smart layout: a back control, a title
 * and label, a target picker, an action area with icon and description texts, a command list, a
 * collapse icon, an apply-all check box and a continue button. The static inflate methods build
 * the view tree from the layout resource, and the bind methods wrap a tree that already exists.
 * Both routes return an instance of this type, and callers then read the public view fields. The
 * abstract class only holds the views; the concrete subclass below fills them and drives
 * rebinding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.TargetElementPicker;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Every view field is final and set once in the constructor, so renaming or removing a view ID in
 * the layout means changing this constructor and the subclass that fills it together.
 */
public abstract class DialogSetupCmdSmartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView btnHideDetail;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final CheckBox cbApplyAll;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final LinearLayout llCheckSameDev;

  @NonNull
  public final RecyclerView rcvListCmd;

  @NonNull
  public final RelativeLayout showControl;

  @NonNull
  public final TargetElementPicker targetPicker;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabelAction;

  @NonNull
  public final TextView txtLabelActionDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in field-name order, not layout order, and five of them are TextViews and two are
   * AppCompatImageViews, so a swapped argument in the subclass would still compile but wire the
   * wrong view into a field.
   */
  protected DialogSetupCmdSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, AppCompatImageView btnHideDetail, NavBackView btnNavBack,
      CheckBox cbApplyAll, AppCompatImageView imgAction, LinearLayout llCheckSameDev,
      RecyclerView rcvListCmd, RelativeLayout showControl, TargetElementPicker targetPicker,
      TextView txtLabel, TextView txtLabelAction, TextView txtLabelActionDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnHideDetail = btnHideDetail;
    this.btnNavBack = btnNavBack;
    this.cbApplyAll = cbApplyAll;
    this.imgAction = imgAction;
    this.llCheckSameDev = llCheckSameDev;
    this.rcvListCmd = rcvListCmd;
    this.showControl = showControl;
    this.targetPicker = targetPicker;
    this.txtLabel = txtLabel;
    this.txtLabelAction = txtLabelAction;
    this.txtLabelActionDesc = txtLabelActionDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Takes the library's default binding component and defers to the four-argument overload; with
   * attachToRoot true the new tree is added to root, while otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as a plain Object here; inflateInternal inflates
   * R.layout.dialog_setup_cmd_smart and returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupCmdSmartBinding>inflateInternal(inflater, R.layout.dialog_setup_cmd_smart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupCmdSmartBinding>inflateInternal(inflater, R.layout.dialog_setup_cmd_smart, null, false, component);
  }

  /**
   * Wraps views that were already inflated from dialog_setup_cmd_smart instead of creating new
   * ones.
   */
  public static DialogSetupCmdSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to R.layout.dialog_setup_cmd_smart, so the binding
   * returned by ViewDataBinding.bind is of this type.
   */
  @Deprecated
  public static DialogSetupCmdSmartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetupCmdSmartBinding)bind(component, view, R.layout.dialog_setup_cmd_smart);
  }
}
