/*
 * Declares the typed view handles for the automation list row, together with the static factories
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.automation_item. Every bind overload ends in ViewDataBinding.bind with that same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the eight views it
 * receives, so a subclass must locate and cast them in parameter order.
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

public abstract class AutomationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPrimaryTrigger;

  @NonNull
  public final AppCompatImageView imgSecondaryTrigger;

  @NonNull
  public final LinearLayout layoutTrigger;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtAutomationDesc;

  @NonNull
  public final TextView txtAutomationTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * This field is typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewDiv;

  /**
   * _localFieldCount sizes the base class's table of observed fields. AutomationItemBindingImpl
   * passes 0.
   */
  protected AutomationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPrimaryTrigger,
      AppCompatImageView imgSecondaryTrigger,
      LinearLayout layoutTrigger,
      LinearLayout linearLayout4,
      TextView txtAutomationDesc,
      TextView txtAutomationTitle,
      TextView txtTitle,
      View viewDiv) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrimaryTrigger = imgPrimaryTrigger;
    this.imgSecondaryTrigger = imgSecondaryTrigger;
    this.layoutTrigger = layoutTrigger;
    this.linearLayout4 = linearLayout4;
    this.txtAutomationDesc = txtAutomationDesc;
    this.txtAutomationTitle = txtAutomationTitle;
    this.txtTitle = txtTitle;
    this.viewDiv = viewDiv;
  }

  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters, and attachToRoot decides
    // whether the new view is also added to root.
    return ViewDataBinding.<AutomationItemBinding>inflateInternal(inflater, R.layout.automation_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<AutomationItemBinding>inflateInternal(inflater, R.layout.automation_item, null, false, component);
  }

  public static AutomationItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from automation_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type for
    // R.layout.automation_item.
    return (AutomationItemBinding)bind(component, view, R.layout.automation_item);
  }
}
