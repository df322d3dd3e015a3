/*
 * Holds typed references to three views of the smart_schedule_item layout: a delete control, a
 * time text and a WeekView, set once in the constructor. inflate builds new views from that layout
 * and bind wraps an existing root; each overload lacking a component passes DataBindingUtil's
 * default to its deprecated twin, which calls inflateInternal or the untyped bind with
 * R.layout.smart_schedule_item.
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

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class SmartScheduleItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so just View methods apply; the shown subclass fills it from slot 1,
   * btn_delete.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final TextView txtTime;

  /**
   * From slot 3, week_view.
   */
  @NonNull
  public final WeekView weekView;

  protected SmartScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDelete,
      TextView txtTime,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.txtTime = txtTime;
    this.weekView = weekView;
  }

  @NonNull
  public static SmartScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<SmartScheduleItemBinding>inflateInternal(inflater, R.layout.smart_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached.
    return ViewDataBinding.<SmartScheduleItemBinding>inflateInternal(inflater, R.layout.smart_schedule_item, null, false, component);
  }

  public static SmartScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a smart_schedule_item root for the cast to hold.
    return (SmartScheduleItemBinding)bind(component, view, R.layout.smart_schedule_item);
  }
}
