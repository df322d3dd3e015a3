/*
 * Holds typed references to every id-bearing view of the reverse on/off automation dialog layout
 * and offers the inflate and bind entry points that create them. Unlike the detail dialog, the
 * back button here is a NavBackView widget stored directly, not an included layout wrapped in its
 * own binding. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.dialog_automation_reverse_on_off. A subclass supplies each view through the
 * constructor, and each final field is set exactly once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogAutomationReverseOnOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout btnDevice;

  /**
   * Typed as the NavBackView widget itself, so callers use it directly instead of going through an
   * included binding.
   */
  @NonNull
  public final NavBackView btnNavBack;

  /**
   * The start and end time areas are LinearLayouts kept apart from the TextViews txtTimeStart and
   * txtTimeEnd, so the area and its text are reached through different fields.
   */
  @NonNull
  public final LinearLayout btnTimeEnd;

  @NonNull
  public final LinearLayout btnTimeStart;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  /**
   * Both pickers share the RecycleViewPickNumber type, so code can tell them apart only by field,
   * rlMinuteView or rlSecondView.
   */
  @NonNull
  public final RecycleViewPickNumber rlMinuteView;

  @NonNull
  public final RecycleViewPickNumber rlSecondView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtMinTime;

  @NonNull
  public final TextView txtSmartName;

  @NonNull
  public final TextView txtTimeEnd;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtTimeWorking;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrigger1;

  @NonNull
  public final TextView txtTrigger1Desc;

  /**
   * Views arrive in the alphabetical order of the field names; two TextViews passed in swapped
   * positions still compile but wire the wrong widget to each field.
   */
  protected DialogAutomationReverseOnOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, RelativeLayout btnDevice, NavBackView btnNavBack,
      LinearLayout btnTimeEnd, LinearLayout btnTimeStart, AppCompatImageView imgTrigger1,
      RecycleViewPickNumber rlMinuteView, RecycleViewPickNumber rlSecondView, TextView txtError,
      TextView txtMinTime, TextView txtSmartName, TextView txtTimeEnd, TextView txtTimeStart,
      TextView txtTimeWorking, TextView txtTitle, TextView txtTrigger1, TextView txtTrigger1Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDevice = btnDevice;
    this.btnNavBack = btnNavBack;
    this.btnTimeEnd = btnTimeEnd;
    this.btnTimeStart = btnTimeStart;
    this.imgTrigger1 = imgTrigger1;
    this.rlMinuteView = rlMinuteView;
    this.rlSecondView = rlSecondView;
    this.txtError = txtError;
    this.txtMinTime = txtMinTime;
    this.txtSmartName = txtSmartName;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTitle = txtTitle;
    this.txtTrigger1 = txtTrigger1;
    this.txtTrigger1Desc = txtTrigger1Desc;
  }

  @NonNull
  public static DialogAutomationReverseOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the views are added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationReverseOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated form, the only places that
    // name the layout id.
    return ViewDataBinding.<DialogAutomationReverseOnOffBinding>inflateInternal(inflater, R.layout.dialog_automation_reverse_on_off, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutomationReverseOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationReverseOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the views unattached and without parent layout parameters.
    return ViewDataBinding.<DialogAutomationReverseOnOffBinding>inflateInternal(inflater, R.layout.dialog_automation_reverse_on_off, null, false, component);
  }

  public static DialogAutomationReverseOnOffBinding bind(@NonNull View view) {
    // Only supplies the default component to the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomationReverseOnOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose root came from dialog_automation_reverse_on_off.
    return (DialogAutomationReverseOnOffBinding)bind(component, view, R.layout.dialog_automation_reverse_on_off);
  }
}
