/*
 * Exposes the seven views of the automation_item layout as final fields: two trigger images, a
 * trigger row, a LinearLayout, title and description texts, and a divider view. The static inflate
 * methods create the tree from R.layout.automation_item through inflateInternal, and the bind
 * methods wrap a view that has already been inflated. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

public abstract class AutomationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPrimaryTrigger;

  /**
   * A second image slot alongside the primary one, each set separately by the caller.
   */
  @NonNull
  public final AppCompatImageView imgSecondaryTrigger;

  /**
   * Holds the trigger views as a group, so the row can be hidden or shown as one.
   */
  @NonNull
  public final LinearLayout layoutTrigger;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtAutomationDesc;

  @NonNull
  public final TextView txtAutomationTitle;

  /**
   * Typed as a plain View, so only generic View calls such as setVisibility are available through
   * it.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Each view is stored once in a final field, so callers can keep the binding to reach the same
   * views later, for example in a view holder.
   */
  protected AutomationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPrimaryTrigger, AppCompatImageView imgSecondaryTrigger,
      LinearLayout layoutTrigger, LinearLayout linearLayout4, TextView txtAutomationDesc,
      TextView txtAutomationTitle, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrimaryTrigger = imgPrimaryTrigger;
    this.imgSecondaryTrigger = imgSecondaryTrigger;
    this.layoutTrigger = layoutTrigger;
    this.linearLayout4 = linearLayout4;
    this.txtAutomationDesc = txtAutomationDesc;
    this.txtAutomationTitle = txtAutomationTitle;
    this.viewDiv = viewDiv;
  }

  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomationItemBinding>inflateInternal(inflater, R.layout.automation_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutomationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached item view; attachment and layout params are left to the caller.
    return ViewDataBinding.<AutomationItemBinding>inflateInternal(inflater, R.layout.automation_item, null, false, component);
  }

  public static AutomationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result must be cast, since ViewDataBinding.bind returns the generic binding type chosen
    // for the layout id.
    return (AutomationItemBinding)bind(component, view, R.layout.automation_item);
  }
}
