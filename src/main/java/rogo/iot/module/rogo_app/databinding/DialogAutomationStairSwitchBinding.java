/*
 * Declares typed handles for every view of the stair-switch automation dialog, plus the static
 * entry points that create them. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_automation_stair_switch, and each bind overload casts the binding produced for
 * an existing view. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(), so most callers never handle a binding component. The
 * constructor only stores views a subclass hands in, so every field is set before any caller can
 * read it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

/**
 * Abstract: callers get an instance through inflate or bind, which return the concrete subclass
 * the data binding library selects for this layout.
 */
public abstract class DialogAutomationStairSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  /**
   * Two trigger rows share one shape: a RelativeLayout holding an image, a title text and a
   * description text, numbered 1 and 2.
   */
  @NonNull
  public final RelativeLayout btnTrigger1;

  @NonNull
  public final RelativeLayout btnTrigger2;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  @NonNull
  public final AppCompatImageView imgTrigger2;

  @NonNull
  public final LinearLayout llTrigger;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSmartName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrigger1;

  @NonNull
  public final TextView txtTrigger1Desc;

  @NonNull
  public final TextView txtTrigger2;

  @NonNull
  public final TextView txtTrigger2Desc;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so a subclass must
   * pass each view in exactly this position; _localFieldCount tells the parent how many observable
   * fields to track.
   */
  protected DialogAutomationStairSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, NavBackView btnNavBack,
      RelativeLayout btnTrigger1, RelativeLayout btnTrigger2, AppCompatImageView imgTrigger1,
      AppCompatImageView imgTrigger2, LinearLayout llTrigger, TextView txtError,
      TextView txtSmartName, TextView txtTitle, TextView txtTrigger1, TextView txtTrigger1Desc,
      TextView txtTrigger2, TextView txtTrigger2Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.btnTrigger1 = btnTrigger1;
    this.btnTrigger2 = btnTrigger2;
    this.imgTrigger1 = imgTrigger1;
    this.imgTrigger2 = imgTrigger2;
    this.llTrigger = llTrigger;
    this.txtError = txtError;
    this.txtSmartName = txtSmartName;
    this.txtTitle = txtTitle;
    this.txtTrigger1 = txtTrigger1;
    this.txtTrigger1Desc = txtTrigger1Desc;
    this.txtTrigger2 = txtTrigger2;
    this.txtTrigger2Desc = txtTrigger2Desc;
  }

  @NonNull
  public static DialogAutomationStairSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a dialog or window itself.
    return ViewDataBinding.<DialogAutomationStairSwitchBinding>inflateInternal(inflater, R.layout.dialog_automation_stair_switch, null, false, component);
  }

  @NonNull
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the parent and attach choice from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent during inflation.
    return ViewDataBinding.<DialogAutomationStairSwitchBinding>inflateInternal(inflater, R.layout.dialog_automation_stair_switch, root, attachToRoot, component);
  }

  public static DialogAutomationStairSwitchBinding bind(@NonNull View view) {
    // Expects the root view of this layout, since the result is cast straight to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomationStairSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAutomationStairSwitchBinding)bind(component, view, R.layout.dialog_automation_stair_switch);
  }
}
