/*
 * Declares typed view fields and inflate/bind entry points for the stair switch automation dialog
 * layout. The fields form two parallel trigger groups numbered 1 and 2, each a RelativeLayout with
 * an image, a title and a description TextView, next to the llTrigger container, an error text, a
 * title, a name text and a confirm control. The public static methods fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that inflate or bind
 * R.layout.dialog_automation_stair_switch. Fields are final and are set once by the subclass
 * constructor.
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
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogAutomationStairSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * A NavBackView widget stored directly, not an included binding.
   */
  @NonNull
  public final NavBackView btnNavBack;

  /**
   * Trigger 1 fields (btnTrigger1, imgTrigger1, txtTrigger1, txtTrigger1Desc) parallel the trigger
   * 2 fields, and only the numeric suffix tells the two groups apart.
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
   * Views must be passed in the alphabetical order of the field names; the many TextView
   * parameters make a swapped pair compile silently while pointing fields at the wrong widgets.
   */
  protected DialogAutomationStairSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, NavBackView btnNavBack, RelativeLayout btnTrigger1,
      RelativeLayout btnTrigger2, AppCompatImageView imgTrigger1, AppCompatImageView imgTrigger2,
      LinearLayout llTrigger, TextView txtError, TextView txtSmartName, TextView txtTitle,
      TextView txtTrigger1, TextView txtTrigger1Desc, TextView txtTrigger2,
      TextView txtTrigger2Desc) {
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
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether root gets the new views or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument deprecated form, the only places that name
    // the layout id.
    return ViewDataBinding.<DialogAutomationStairSwitchBinding>inflateInternal(inflater, R.layout.dialog_automation_stair_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationStairSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the views stay unattached until the caller adds them.
    return ViewDataBinding.<DialogAutomationStairSwitchBinding>inflateInternal(inflater, R.layout.dialog_automation_stair_switch, null, false, component);
  }

  public static DialogAutomationStairSwitchBinding bind(@NonNull View view) {
    // Only supplies the default component to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomationStairSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose root came from dialog_automation_stair_switch.
    return (DialogAutomationStairSwitchBinding)bind(component, view, R.layout.dialog_automation_stair_switch);
  }
}
