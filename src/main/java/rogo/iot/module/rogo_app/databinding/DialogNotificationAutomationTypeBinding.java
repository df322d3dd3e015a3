/*
 * Holds typed references to the views of the dialog_notification_automation_type layout, with
 * static factories that inflate that layout or bind to a view already inflated from it. It has a
 * single RecycleViewPickNumber picker named rlView. Each factory resolves to a ViewDataBinding
 * helper keyed by the layout's resource id. That helper builds the concrete subclass, whose
 * constructor assigns every final field once. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated component-taking forms.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;

/**
 * Abstract: the concrete subclass supplies the view mapping and rebind cycle, and callers hold
 * this type.
 */
public abstract class DialogNotificationAutomationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnDevice;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout btnSecondaryTrigger;

  @NonNull
  public final LinearLayout btnTimeEnd;

  @NonNull
  public final LinearLayout btnTimeStart;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgSecondary;

  @NonNull
  public final LinearLayout llTimeWorking;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtMinTime;

  @NonNull
  public final TextView txtPrimaryTitle;

  @NonNull
  public final TextView txtSecondaryDesc;

  @NonNull
  public final TextView txtSecondaryTitle;

  @NonNull
  public final TextView txtTimeEnd;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtTimeWorking;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Only the subclass calls this, with views already found. Eleven TextViews, five LinearLayouts
   * and two AppCompatImageViews share types, so swapped arguments would still compile and would
   * wire the wrong views.
   */
  protected DialogNotificationAutomationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LinearLayout btnDevice, View btnNavBack,
      LinearLayout btnSecondaryTrigger, LinearLayout btnTimeEnd, LinearLayout btnTimeStart,
      AppCompatImageView imgDevice, AppCompatImageView imgSecondary, LinearLayout llTimeWorking,
      RecycleViewPickNumber rlView, TextView txtDeviceDesc, TextView txtError, TextView txtMinTime,
      TextView txtPrimaryTitle, TextView txtSecondaryDesc, TextView txtSecondaryTitle,
      TextView txtTimeEnd, TextView txtTimeStart, TextView txtTimeWorking, TextView txtTitle,
      TextView txtTitle0) {
    // _localFieldCount is how many observable fields ViewDataBinding will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDevice = btnDevice;
    this.btnNavBack = btnNavBack;
    this.btnSecondaryTrigger = btnSecondaryTrigger;
    this.btnTimeEnd = btnTimeEnd;
    this.btnTimeStart = btnTimeStart;
    this.imgDevice = imgDevice;
    this.imgSecondary = imgSecondary;
    this.llTimeWorking = llTimeWorking;
    this.rlView = rlView;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtError = txtError;
    this.txtMinTime = txtMinTime;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtSecondaryDesc = txtSecondaryDesc;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToParent true, the root is added to parent. With false, parent only supplies the
   * root's layout params.
   */
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was set app-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding created for this layout; the
    // type argument fixes the return type.
    return ViewDataBinding.<DialogNotificationAutomationTypeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_notification_automation_type, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attachment.
    return ViewDataBinding.<DialogNotificationAutomationTypeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_notification_automation_type, null, false, component);
  }

  /**
   * Binds to an existing view tree rather than inflating, so the view should be the root of this
   * layout.
   */
  public static DialogNotificationAutomationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationAutomationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first, matching the argument order of ViewDataBinding's protected bind
    // helper.
    return (DialogNotificationAutomationTypeBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_notification_automation_type);
  }
}
