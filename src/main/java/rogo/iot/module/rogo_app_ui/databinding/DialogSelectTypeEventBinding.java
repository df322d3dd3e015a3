/*
 * Holds typed references to the four views of the dialog_select_type_event layout: a NavBackView,
 * a RecyclerView, and two TextViews. It provides static inflate and bind factories. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts give the layout id to ViewDataBinding, which creates the
 * concrete subclass. The subclass supplies the views to the protected constructor, so the fields
 * are set once and never reassigned.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSelectTypeEventBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final RecyclerView rcvEventType;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in field-name order, so the caller must match positions; txtLabel and txtTitle
   * share a type, and swapping them would compile but bind the wrong view.
   */
  protected DialogSelectTypeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack,
      RecyclerView rcvEventType,
      TextView txtLabel,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rcvEventType = rcvEventType;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root may be null and only
   * provides layout parameters.
   */
  @NonNull
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeEventBinding>inflateInternal(inflater, R.layout.dialog_select_type_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller receives a detached root view.
   */
  @NonNull
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeEventBinding>inflateInternal(inflater, R.layout.dialog_select_type_event, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_type_event tree, because the result is cast to
   * this type.
   */
  public static DialogSelectTypeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTypeEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTypeEventBinding)bind(component, view, R.layout.dialog_select_type_event);
  }
}
