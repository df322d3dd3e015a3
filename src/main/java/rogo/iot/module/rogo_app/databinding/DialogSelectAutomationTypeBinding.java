/*
 * Holds typed references to the views of the automation-type selection dialog, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Callers
 * go through inflate or bind. Each path ends in a ViewDataBinding helper that builds the concrete
 * subclass, and that subclass passes every view into the protected constructor, which stores them
 * in public final fields. Six RelativeLayout rows each have an icon, a title text and a
 * description text, plus a back control and a header text. The class declares no bound variables,
 * so callers only read these views and wire them up.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogSelectAutomationTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClickToRun;

  @NonNull
  public final RelativeLayout btnCustom;

  @NonNull
  public final RelativeLayout btnMotion;

  /**
   * Typed as plain View rather than RelativeLayout, so only View methods such as
   * setOnClickListener are available without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RelativeLayout btnNotification;

  @NonNull
  public final RelativeLayout btnSelfReverse;

  @NonNull
  public final RelativeLayout btnStairSwitch;

  @NonNull
  public final AppCompatImageView imgClickToRun;

  @NonNull
  public final AppCompatImageView imgCustom;

  @NonNull
  public final AppCompatImageView imgMotion;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgSelfReverse;

  @NonNull
  public final AppCompatImageView imgStairSwitch;

  @NonNull
  public final TextView txtClickToRunDescription;

  @NonNull
  public final TextView txtClickToRunTitle;

  @NonNull
  public final TextView txtCustomDescription;

  @NonNull
  public final TextView txtCustomTitle;

  @NonNull
  public final TextView txtMotionDesc;

  @NonNull
  public final TextView txtMotionTitle;

  @NonNull
  public final TextView txtNotificationDesc;

  @NonNull
  public final TextView txtNotificationTitle;

  @NonNull
  public final TextView txtSelfReverseDescription;

  @NonNull
  public final TextView txtSelfReverseTitle;

  @NonNull
  public final TextView txtStairSwitchDescription;

  @NonNull
  public final TextView txtStairSwitchTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Only subclasses call this. The view parameters must come in the same order in which the
   * subclass casts entries of its bindings array, because each argument lands in the field of the
   * same name. A swapped pair of same-typed views would compile but point the fields at the wrong
   * widgets.
   */
  protected DialogSelectAutomationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClickToRun, RelativeLayout btnCustom,
      RelativeLayout btnMotion, View btnNavBack, RelativeLayout btnNotification,
      RelativeLayout btnSelfReverse, RelativeLayout btnStairSwitch,
      AppCompatImageView imgClickToRun, AppCompatImageView imgCustom, AppCompatImageView imgMotion,
      AppCompatImageView imgNotification, AppCompatImageView imgSelfReverse,
      AppCompatImageView imgStairSwitch, TextView txtClickToRunDescription,
      TextView txtClickToRunTitle, TextView txtCustomDescription, TextView txtCustomTitle,
      TextView txtMotionDesc, TextView txtMotionTitle, TextView txtNotificationDesc,
      TextView txtNotificationTitle, TextView txtSelfReverseDescription,
      TextView txtSelfReverseTitle, TextView txtStairSwitchDescription,
      TextView txtStairSwitchTitle, TextView txtTitle0) {
    // Passes the binding component, the root view and the count of observed local fields up to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickToRun = btnClickToRun;
    this.btnCustom = btnCustom;
    this.btnMotion = btnMotion;
    this.btnNavBack = btnNavBack;
    this.btnNotification = btnNotification;
    this.btnSelfReverse = btnSelfReverse;
    this.btnStairSwitch = btnStairSwitch;
    this.imgClickToRun = imgClickToRun;
    this.imgCustom = imgCustom;
    this.imgMotion = imgMotion;
    this.imgNotification = imgNotification;
    this.imgSelfReverse = imgSelfReverse;
    this.imgStairSwitch = imgStairSwitch;
    this.txtClickToRunDescription = txtClickToRunDescription;
    this.txtClickToRunTitle = txtClickToRunTitle;
    this.txtCustomDescription = txtCustomDescription;
    this.txtCustomTitle = txtCustomTitle;
    this.txtMotionDesc = txtMotionDesc;
    this.txtMotionTitle = txtMotionTitle;
    this.txtNotificationDesc = txtNotificationDesc;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtSelfReverseDescription = txtSelfReverseDescription;
    this.txtSelfReverseTitle = txtSelfReverseTitle;
    this.txtStairSwitchDescription = txtStairSwitchDescription;
    this.txtStairSwitchTitle = txtStairSwitchTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Uses the default component from DataBindingUtil, which is whatever was registered globally and
   * may be null. root supplies layout parameters for the inflated root; with attachToRoot true,
   * the root is also added to it.
   */
  @NonNull
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_automation_type through DataBindingUtil and
    // returns the result typed as this class.
    return ViewDataBinding.<DialogSelectAutomationTypeBinding>inflateInternal(inflater, R.layout.dialog_select_automation_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters and is not
   * attached; the caller, such as a dialog setting its content view, must attach it.
   */
  @NonNull
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAutomationTypeBinding>inflateInternal(inflater, R.layout.dialog_select_automation_type, null, false, component);
  }

  /**
   * For a view already inflated from dialog_select_automation_type; nothing is inflated here.
   */
  public static DialogSelectAutomationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAutomationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type, since the base bind call
    // returns the general ViewDataBinding.
    return (DialogSelectAutomationTypeBinding)bind(component, view, R.layout.dialog_select_automation_type);
  }
}
