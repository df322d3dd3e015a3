/*
 * Declares the typed view fields for the automation detail dialog layout and the static entry
 * points that produce them. inflate creates new views from R.layout.dialog_automation_detail, and
 * bind attaches to a view tree already created from it. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling, which does
 * the work. The fields are final and are set once, in the constructor.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogAutomationDetailBinding extends ViewDataBinding {
  /**
   * Included back-button layout, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageView imgSelectedDevice;

  @NonNull
  public final LinearLayout layoutSelectedDevice;

  @NonNull
  public final TextView txtSelectedDeviceDesc;

  @NonNull
  public final TextView txtSelectedDeviceTitle;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtTitle0;

  /**
   * View parameters after _localFieldCount follow the alphabetical order of the field names, so a
   * subclass must pass its views in exactly that order; _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected DialogAutomationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackButtonBinding btnNavBack, AppCompatImageView imgSelectedDevice,
      LinearLayout layoutSelectedDevice, TextView txtSelectedDeviceDesc,
      TextView txtSelectedDeviceTitle, TextView txtSettings, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.imgSelectedDevice = imgSelectedDevice;
    this.layoutSelectedDevice = layoutSelectedDevice;
    this.txtSelectedDeviceDesc = txtSelectedDeviceDesc;
    this.txtSelectedDeviceTitle = txtSelectedDeviceTitle;
    this.txtSettings = txtSettings;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogAutomationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form, which is the only
    // place the layout id is named.
    return ViewDataBinding.<DialogAutomationDetailBinding>inflateInternal(inflater, R.layout.dialog_automation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutomationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views get no parent layout parameters until the
    // caller adds them somewhere.
    return ViewDataBinding.<DialogAutomationDetailBinding>inflateInternal(inflater, R.layout.dialog_automation_detail, null, false, component);
  }

  public static DialogAutomationDetailBinding bind(@NonNull View view) {
    // Same default-component pattern as inflate: the public overload only fills in the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id; the cast expects a view whose root came from
    // dialog_automation_detail.
    return (DialogAutomationDetailBinding)bind(component, view, R.layout.dialog_automation_detail);
  }
}
