/*
 * Holds the views of the dialog_automation layout, including radio choices, a checkbox, two number
 * pickers and the trigger rows. It offers the usual inflate and bind factories through
 * ViewDataBinding, which runs a subclass constructor to set every field once. One field,
 * btnNavBack, is typed as NavBackButtonBinding rather than as a View. Its contents are therefore
 * reached through that object and not directly. All state changes on these views come from calling
 * code, since nothing here reacts to input.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Pure view holder: it holds no listeners, selection state or time values of its own.
 */
public abstract class DialogAutomationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed NavBackButtonBinding instead of a View, so callers reach its views through that object's
   * own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final LinearLayout btnPrimaryTrigger;

  @NonNull
  public final LinearLayout btnSecondaryTrigger;

  @NonNull
  public final LinearLayout btnTimeEnd;

  @NonNull
  public final LinearLayout btnTimeStart;

  @NonNull
  public final CheckBox cbReverse;

  @NonNull
  public final AppCompatImageView imgPrimary;

  @NonNull
  public final AppCompatImageView imgSecondary;

  @NonNull
  public final LinearLayout llTimeWorking;

  @NonNull
  public final RadioButton rbBothTrigger;

  @NonNull
  public final RadioButton rbEitherTrigger;

  /**
   * Radio group holding rbBothTrigger and rbEitherTrigger as separate fields; reading the checked
   * button goes through the group or the button fields.
   */
  @NonNull
  public final RadioGroup rdrActiveAt;

  /**
   * RecycleViewPickNumber comes from the resource module's widget package; the caller configures
   * both pickers, because nothing here sets their ranges.
   */
  @NonNull
  public final RecycleViewPickNumber rlMinuteView;

  @NonNull
  public final RecycleViewPickNumber rlSecondView;

  @NonNull
  public final TextView txtActiveAt;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final TextView txtPrimaryDesc;

  @NonNull
  public final TextView txtPrimaryTitle;

  @NonNull
  public final TextView txtSecondary;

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

  /**
   * A second title field distinct from txtTitle; both are plain TextViews filled by the caller.
   */
  @NonNull
  public final TextView txtTitle0;

  /**
   * 28 view arguments assigned by position, so the subclass must keep this order; swapping two
   * TextViews would compile and mix up their fields.
   */
  protected DialogAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      NavBackButtonBinding btnNavBack,
      LinearLayout btnPrimaryTrigger,
      LinearLayout btnSecondaryTrigger,
      LinearLayout btnTimeEnd,
      LinearLayout btnTimeStart,
      CheckBox cbReverse,
      AppCompatImageView imgPrimary,
      AppCompatImageView imgSecondary,
      LinearLayout llTimeWorking,
      RadioButton rbBothTrigger,
      RadioButton rbEitherTrigger,
      RadioGroup rdrActiveAt,
      RecycleViewPickNumber rlMinuteView,
      RecycleViewPickNumber rlSecondView,
      TextView txtActiveAt,
      TextView txtError,
      TextView txtPrimary,
      TextView txtPrimaryDesc,
      TextView txtPrimaryTitle,
      TextView txtSecondary,
      TextView txtSecondaryDesc,
      TextView txtSecondaryTitle,
      TextView txtTimeEnd,
      TextView txtTimeStart,
      TextView txtTimeWorking,
      TextView txtTitle,
      TextView txtTitle0) {
    // _localFieldCount sizes the observed-field table in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.btnPrimaryTrigger = btnPrimaryTrigger;
    this.btnSecondaryTrigger = btnSecondaryTrigger;
    this.btnTimeEnd = btnTimeEnd;
    this.btnTimeStart = btnTimeStart;
    this.cbReverse = cbReverse;
    this.imgPrimary = imgPrimary;
    this.imgSecondary = imgSecondary;
    this.llTimeWorking = llTimeWorking;
    this.rbBothTrigger = rbBothTrigger;
    this.rbEitherTrigger = rbEitherTrigger;
    this.rdrActiveAt = rdrActiveAt;
    this.rlMinuteView = rlMinuteView;
    this.rlSecondView = rlSecondView;
    this.txtActiveAt = txtActiveAt;
    this.txtError = txtError;
    this.txtPrimary = txtPrimary;
    this.txtPrimaryDesc = txtPrimaryDesc;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtSecondary = txtSecondary;
    this.txtSecondaryDesc = txtSecondaryDesc;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_automation under root when one is given; it attaches only if attachToRoot is
    // true and returns the binding for the new root.
    return ViewDataBinding.<DialogAutomationBinding>inflateInternal(inflater, R.layout.dialog_automation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and its layout params are not resolved.
    return ViewDataBinding.<DialogAutomationBinding>inflateInternal(inflater, R.layout.dialog_automation, null, false, component);
  }

  public static DialogAutomationBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_automation layout, matched through the layout id
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id fixes the binding class.
    return (DialogAutomationBinding)bind(component, view, R.layout.dialog_automation);
  }
}
