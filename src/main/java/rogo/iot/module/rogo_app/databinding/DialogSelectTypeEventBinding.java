/*
 * Gives field access to the views of dialog_select_type_event: a NavBackView, a RecyclerView of
 * event types and two TextViews. The inflate overloads create the layout and bind wraps an
 * existing view. Each ends in ViewDataBinding with the dialog_select_type_event id, using
 * DataBindingUtil's default component when none is passed, while the fields themselves are set
 * only by the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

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
   * Parameters follow field name order; txtLabel and txtTitle are both TextViews, so swapped
   * arguments still compile but bind the wrong view.
   */
  protected DialogSelectTypeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack, RecyclerView rcvEventType, TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rcvEventType = rcvEventType;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeEventBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_type_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogSelectTypeEventBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_type_event, null, false, component);
  }

  public static DialogSelectTypeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTypeEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (DialogSelectTypeEventBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_select_type_event);
  }
}
