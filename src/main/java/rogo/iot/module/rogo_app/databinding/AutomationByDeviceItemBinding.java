/*
 * Exposes the views of the automation_by_device_item layout, an automation image, three texts
 * (title, description, commands) and a LinearLayout, as final fields. The static inflate methods
 * inflate R.layout.automation_by_device_item through ViewDataBinding.inflateInternal. The bind
 * methods wrap a view inflated elsewhere. In both, the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

public abstract class AutomationByDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAutomation;

  /**
   * The name comes from the layout id; the field is typed only as a LinearLayout container.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Separate from the description text, so commands and description can be filled independently.
   */
  @NonNull
  public final TextView txtAutomationCmds;

  @NonNull
  public final TextView txtAutomationDesc;

  @NonNull
  public final TextView txtAutomationTitle;

  /**
   * Parameters are in alphabetical order of field name, and each is stored unchanged in the
   * matching final field.
   */
  protected AutomationByDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgAutomation, LinearLayout linearLayout4,
      TextView txtAutomationCmds, TextView txtAutomationDesc, TextView txtAutomationTitle) {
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
    // For list items, pass the RecyclerView as root and false, so the row gets correct layout
    // params and the adapter attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationByDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // Inflates with no parent, so size attributes on the item root are not applied until it is
    // added to a container.
    return ViewDataBinding.<AutomationByDeviceItemBinding>inflateInternal(inflater, R.layout.automation_by_device_item, null, false, component);
  }

  public static AutomationByDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationByDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere instead of inflating again, with the layout id choosing the
    // binding class.
    return (AutomationByDeviceItemBinding)bind(component, view, R.layout.automation_by_device_item);
  }
}
