/*
 * Declares typed references to the views of the dialog_notification_automation_type layout, plus
 * static helpers to inflate or attach a binding. All four inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads route to
 * ViewDataBinding.bind. The component-free versions supply DataBindingUtil.getDefaultComponent().
 * DialogNotificationAutomationTypeBindingImpl resolves the views and hands them to the protected
 * constructor, which stores them once in public final fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogNotificationAutomationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnDevice;

  /**
   * Held as a plain View, so any widget-specific call needs a cast first.
   */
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

  /**
   * A single RecycleViewPickNumber widget, taken from this package's resource module.
   */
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
   * Parameters appear in field order. The subclass fills them from slots 1 to 21 in the same
   * sequence, so inserting a parameter shifts every later slot mapping.
   */
  protected DialogNotificationAutomationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      LinearLayout btnDevice,
      View btnNavBack,
      LinearLayout btnSecondaryTrigger,
      LinearLayout btnTimeEnd,
      LinearLayout btnTimeStart,
      AppCompatImageView imgDevice,
      AppCompatImageView imgSecondary,
      LinearLayout llTimeWorking,
      RecycleViewPickNumber rlView,
      TextView txtDeviceDesc,
      TextView txtError,
      TextView txtMinTime,
      TextView txtPrimaryTitle,
      TextView txtSecondaryDesc,
      TextView txtSecondaryTitle,
      TextView txtTimeEnd,
      TextView txtTimeStart,
      TextView txtTimeWorking,
      TextView txtTitle,
      TextView txtTitle0) {
    // Base class setup comes first so the binding is tied to its root before the field assignments
    // below.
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
   * attachToRoot decides whether the inflated view is added to root or only uses root for layout
   * parameters.
   */
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates dialog_notification_automation_type and returns the binding
    // bound to the inflated root.
    return ViewDataBinding.<DialogNotificationAutomationTypeBinding>inflateInternal(inflater, R.layout.dialog_notification_automation_type, root, attachToRoot, component);
  }

  /**
   * Convenience form that inflates detached from any parent, using the default component.
   */
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching means root layout attributes get no parent to resolve
    // against.
    return ViewDataBinding.<DialogNotificationAutomationTypeBinding>inflateInternal(inflater, R.layout.dialog_notification_automation_type, null, false, component);
  }

  /**
   * For a view already inflated from dialog_notification_automation_type; nothing new is inflated.
   */
  public static DialogNotificationAutomationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationAutomationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding class in the base lookup.
    return (DialogNotificationAutomationTypeBinding)bind(component, view, R.layout.dialog_notification_automation_type);
  }
}
