/*
 * Holds typed references to the views of the dialog_schedule_time layout: a time text, a WeekView,
 * two RecycleViewPickNumber pickers, rlHourView and rlMinView, an error text, and cancel and
 * confirm texts in a button row. Callers get one through inflate, which creates the layout, or
 * bind, which wraps an already inflated view; every overload passes this layout id to
 * ViewDataBinding, which returns the subclass whose constructor sets these final fields once.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogScheduleTimeBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnConfirm;

  public final LinearLayout llButton;

  public final RecycleViewPickNumber rlHourView;

  public final RecycleViewPickNumber rlMinView;

  public final TextView txtError;

  public final TextView txtTime;

  public final WeekView weekView;

  protected DialogScheduleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayout llButton,
      RecycleViewPickNumber rlHourView, RecycleViewPickNumber rlMinView, TextView txtError,
      TextView txtTime, WeekView weekView) {
    // The subclass passes 0 here, so ViewDataBinding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llButton = llButton;
    this.rlHourView = rlHourView;
    this.rlMinView = rlMinView;
    this.txtError = txtError;
    this.txtTime = txtTime;
    this.weekView = weekView;
  }

  public static DialogScheduleTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogScheduleTimeBinding>inflateInternal(inflater, R.layout.dialog_schedule_time, root, attachToRoot, component);
  }

  public static DialogScheduleTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleTimeBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false return the root detached, without parent layout params.
    return ViewDataBinding.<DialogScheduleTimeBinding>inflateInternal(inflater, R.layout.dialog_schedule_time, null, false, component);
  }

  public static DialogScheduleTimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleTimeBinding bind(View view, Object component) {
    // The view must come from dialog_schedule_time, since the result is cast to this type.
    return (DialogScheduleTimeBinding)bind(component, view, R.layout.dialog_schedule_time);
  }
}
