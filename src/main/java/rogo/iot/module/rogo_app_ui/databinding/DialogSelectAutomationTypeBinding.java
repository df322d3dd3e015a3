/*
 * Holds typed references to the views with ids in the dialog_select_automation_type layout. These
 * are six RelativeLayout rows (stair switch, notification, motion, self reverse, custom, click to
 * run), each with an icon, a title and a description TextView, plus the nav back include and a
 * title. The static inflate and bind methods pass this layout's id to ViewDataBinding, which
 * creates the concrete subclass and fills the final fields once through the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

/**
 * Field names follow the layout ids, so the layout and any dialog code using these fields have to
 * change together.
 */
public abstract class DialogSelectAutomationTypeBinding extends ViewDataBinding {
  /**
   * The rows are RelativeLayout containers rather than Button views, so click listeners and
   * pressed state attach to the whole row.
   */
  @NonNull
  public final RelativeLayout btnClickToRun;

  @NonNull
  public final RelativeLayout btnCustom;

  @NonNull
  public final RelativeLayout btnMotion;

  /**
   * Nullable because the concrete constructor wraps this included view only when it is found in
   * the tree, passing null otherwise.
   */
  @Nullable
  public final NavBackButtonBinding btnNavBack;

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

  /**
   * The motion and notification rows use Desc where the other rows use Description; the names
   * stand as the layout ids give them.
   */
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
   * The parameters follow alphabetical field order, so the concrete class must match each view to
   * its parameter by position. The six rows, and likewise the six icons, share a type, so a
   * misplaced one would compile and bind the wrong view.
   */
  protected DialogSelectAutomationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClickToRun, RelativeLayout btnCustom,
      RelativeLayout btnMotion, NavBackButtonBinding btnNavBack, RelativeLayout btnNotification,
      RelativeLayout btnSelfReverse, RelativeLayout btnStairSwitch, AppCompatImageView imgClickToRun,
      AppCompatImageView imgCustom, AppCompatImageView imgMotion, AppCompatImageView imgNotification,
      AppCompatImageView imgSelfReverse, AppCompatImageView imgStairSwitch,
      TextView txtClickToRunDescription, TextView txtClickToRunTitle, TextView txtCustomDescription,
      TextView txtCustomTitle, TextView txtMotionDesc, TextView txtMotionTitle,
      TextView txtNotificationDesc, TextView txtNotificationTitle, TextView txtSelfReverseDescription,
      TextView txtSelfReverseTitle, TextView txtStairSwitchDescription, TextView txtStairSwitchTitle,
      TextView txtTitle0) {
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

  @NonNull
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, null unless DataBindingUtil.setDefaultComponent was called,
    // then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_select_automation_type under root, attaching only when
    // attachToRoot is true, and returns the concrete binding.
    return ViewDataBinding.<DialogSelectAutomationTypeBinding>inflateInternal(inflater, R.layout.dialog_select_automation_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent-dependent layout attributes on the outer view are not applied during
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAutomationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<DialogSelectAutomationTypeBinding>inflateInternal(inflater, R.layout.dialog_select_automation_type, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout; the argument must be its root view.
   */
  public static DialogSelectAutomationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAutomationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Safe to cast only because the layout id given is this class's own layout resource.
    return (DialogSelectAutomationTypeBinding)bind(component, view, R.layout.dialog_select_automation_type);
  }
}
