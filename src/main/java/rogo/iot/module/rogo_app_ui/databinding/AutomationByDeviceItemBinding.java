/*
 * Typed access to five views of the automation_by_device_item layout: an image, a LinearLayout and
 * three text views for title, description and commands. Each overload without a component fetches
 * DataBindingUtil's default one and delegates to the form that names the layout id. A subclass
 * fills the final fields once through the protected constructor.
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

public abstract class AutomationByDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAutomation;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtAutomationCmds;

  @NonNull
  public final TextView txtAutomationDesc;

  @NonNull
  public final TextView txtAutomationTitle;

  /**
   * Parameters follow the field order, so a subclass must pass each view in this exact position.
   * Two TextViews passed in swapped order would compile but bind the wrong text.
   */
  protected AutomationByDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAutomation,
      LinearLayout linearLayout4,
      TextView txtAutomationCmds,
      TextView txtAutomationDesc,
      TextView txtAutomationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAutomation = imgAutomation;
    this.linearLayout4 = linearLayout4;
    this.txtAutomationCmds = txtAutomationCmds;
    this.txtAutomationDesc = txtAutomationDesc;
    this.txtAutomationTitle = txtAutomationTitle;
  }

  @NonNull
  public static AutomationByDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and gives the same result as the four-argument call with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationByDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views are added to root only when attachToRoot is true. With a null root the inflated layout
    // gets no parent layout params.
    return ViewDataBinding.<AutomationByDeviceItemBinding>inflateInternal(inflater, R.layout.automation_by_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationByDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationByDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<AutomationByDeviceItemBinding>inflateInternal(inflater, R.layout.automation_by_device_item, null, false, component);
  }

  public static AutomationByDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationByDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated automation_by_device_item layout and narrows the base-class
    // result to this type.
    return (AutomationByDeviceItemBinding)bind(component, view, R.layout.automation_by_device_item);
  }
}
