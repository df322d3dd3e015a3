/*
 * Holds typed references to the views of the dialog_notification_motion_detected_type layout and
 * offers static entry points that produce them. Callers either inflate the layout with one of the
 * inflate overloads or wrap a view that is already inflated with bind. Both paths reach
 * ViewDataBinding, which returns a subclass instance whose constructor fills every final field
 * once. Only the overloads that take an Object component do any work; the others pass
 * DataBindingUtil's default component to them. The fields cannot be reassigned, so code may change
 * the views but never which views this object holds.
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

public abstract class DialogNotificationMotionDetectedTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnDevice;

  /**
   * Unlike the other fields, this holds the binding of the included back-button layout, not a
   * plain view; its views are reached through that binding's own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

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
   * Takes one view per field and stores each one as given. Most parameters are TextView or
   * LinearLayout, so a swapped pair would still compile. The subclass must pass them in exactly
   * this order.
   */
  protected DialogNotificationMotionDetectedTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LinearLayout btnDevice,
      NavBackButtonBinding btnNavBack, LinearLayout btnSecondaryTrigger, LinearLayout btnTimeEnd,
      LinearLayout btnTimeStart, AppCompatImageView imgDevice, AppCompatImageView imgSecondary,
      LinearLayout llTimeWorking, RecycleViewPickNumber rlView, TextView txtDeviceDesc,
      TextView txtError, TextView txtMinTime, TextView txtPrimaryTitle, TextView txtSecondaryDesc,
      TextView txtSecondaryTitle, TextView txtTimeEnd, TextView txtTimeStart,
      TextView txtTimeWorking, TextView txtTitle, TextView txtTitle0) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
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
   * With no parent, no LayoutParams are taken from a container; use the three-argument overload
   * when the parent is known.
   */
  @NonNull
  public static DialogNotificationMotionDetectedTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNotificationMotionDetectedTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must add
    // to a window or container.
    return ViewDataBinding.<DialogNotificationMotionDetectedTypeBinding>inflateInternal(inflater, R.layout.dialog_notification_motion_detected_type, null, false, component);
  }

  /**
   * root supplies the LayoutParams for the inflated root; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static DialogNotificationMotionDetectedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNotificationMotionDetectedTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationMotionDetectedTypeBinding>inflateInternal(inflater, R.layout.dialog_notification_motion_detected_type, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist, so the view passed must have been inflated from this same
   * layout.
   */
  public static DialogNotificationMotionDetectedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogNotificationMotionDetectedTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (DialogNotificationMotionDetectedTypeBinding)bind(component, view, R.layout.dialog_notification_motion_detected_type);
  }
}
