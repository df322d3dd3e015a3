/*
 * Exposes the views of the dialog_automation_detail layout: a back View, a LinearLayout, an
 * AppCompatImageView and four TextViews. A subclass fills the fields once. The inflate overloads
 * create a new tree, and the bind overloads wrap an existing one. The short forms supply
 * DataBindingUtil's default component.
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

import rogo.iot.module.rogo_app.R;

public abstract class DialogAutomationDetailBinding extends ViewDataBinding {

  /**
   * btnNavBack is a plain View here, whereas the reverse on-off dialog binding types its back
   * control as NavBackView.
   */
  @NonNull
  public final View btnNavBack;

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
   * Arguments follow alphabetical field order, with the image second and the LinearLayout third,
   * so a subclass must cast its array entries to those types in that order.
   */
  protected DialogAutomationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack, AppCompatImageView imgSelectedDevice, LinearLayout layoutSelectedDevice,
      TextView txtSelectedDeviceDesc, TextView txtSelectedDeviceTitle, TextView txtSettings,
      TextView txtTitle0) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAutomationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance matched to it in one
    // call.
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
    // With a null parent and no attach, the root comes back detached, and its declared layout
    // parameters are not applied.
    return ViewDataBinding.<DialogAutomationDetailBinding>inflateInternal(inflater, R.layout.dialog_automation_detail, null, false, component);
  }

  public static DialogAutomationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutomationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAutomationDetailBinding)bind(component, view, R.layout.dialog_automation_detail);
  }
}
