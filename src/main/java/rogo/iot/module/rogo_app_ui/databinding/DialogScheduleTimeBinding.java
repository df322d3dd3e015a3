/*
 * Declares typed view references for the schedule-time dialog and the static ways to get a binding
 * for it. The inflate overloads inflate dialog_schedule_time through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component. The fields are final and are set once, by
 * the protected constructor, which a concrete subclass calls with views looked up from the layout.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogScheduleTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecycleViewPickNumber rlHourView;

  @NonNull
  public final RecycleViewPickNumber rlMinView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final WeekView weekView;

  /**
   * Arguments arrive in alphabetical field order, which differs from the slot order used when the
   * views are mapped. A subclass must pass each view in the matching position, or a field will
   * point at the wrong view.
   */
  protected DialogScheduleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      LinearLayout llButton,
      RecycleViewPickNumber rlHourView,
      RecycleViewPickNumber rlMinView,
      TextView txtError,
      TextView txtTime,
      WeekView weekView) {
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

  @NonNull
  public static DialogScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogScheduleTimeBinding>inflateInternal(inflater, R.layout.dialog_schedule_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogScheduleTimeBinding>inflateInternal(inflater, R.layout.dialog_schedule_time, null, false, component);
  }

  public static DialogScheduleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view is expected to be the root of a dialog_schedule_time
    // layout.
    return (DialogScheduleTimeBinding)bind(component, view, R.layout.dialog_schedule_time);
  }
}
