/*
 * Declares the typed handle for the power command dialog, holding thirteen views. These are on and
 * off LinearLayout buttons with their TextView fields, a CheckBox, two RecycleViewPickNumber lists
 * named for minutes and seconds, titles, and button rows with cancel and confirm texts. The
 * inflate overloads all use ViewDataBinding.inflateInternal with R.layout.dialog_cmd_power. The
 * bind overloads wrap a root that is already inflated, and subclasses pass in the views through
 * the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdPowerBinding extends ViewDataBinding {
  /**
   * btnOff and btnOn are LinearLayout containers with separate text fields txtOff and txtOn, so
   * clicks and text changes target different views.
   */
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  /**
   * The only CheckBox in this binding, so its checked state is read from this field.
   */
  @NonNull
  public final CheckBox cbReverse;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOnOff;

  /**
   * rlMinuteView and rlSecondView share the RecycleViewPickNumber type, so mixing them up compiles
   * without error.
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
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller must add the
    // returned root view.
    return ViewDataBinding.<DialogCmdPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd_power, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout_ attributes apply only after the view is placed in a
    // container.
    return ViewDataBinding.<DialogCmdPowerBinding>inflateInternal(inflater, R.layout.dialog_cmd_power, null, false, component);
  }

  public static DialogCmdPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_cmd_power layout. The base bind result is
    // cast to this type.
    return (DialogCmdPowerBinding)bind(component, view, R.layout.dialog_cmd_power);
  }
}
