/*
 * Holds typed references to the views of the old_schedule_item layout, including a WeekView from
 * the shared resource module. The static inflate overloads create the tree, and the bind overloads
 * wrap a tree that already exists. Each overload that takes no component forwards
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding.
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

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app.R;

@SuppressWarnings("deprecation")
public abstract class OldScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSchedule;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final WeekView weekView;

  /**
   * The five views arrive already found and cast by a subclass. This constructor only keeps them,
   * after the base constructor has registered the root and the observed-field count.
   */
  protected OldScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSchedule, LinearLayout layoutSchedule, TextView txtSchedule,
      TextView txtTime, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSchedule = imgSchedule;
    this.layoutSchedule = layoutSchedule;
    this.txtSchedule = txtSchedule;
    this.txtTime = txtTime;
    this.weekView = weekView;
  }

  @NonNull
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still shapes the layout parameters, which keeps list rows
    // sized by their parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.old_schedule_item, so the binding can only describe that layout's views.
    return ViewDataBinding.<OldScheduleItemBinding>inflateInternal(inflater, R.layout.old_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached tree whose root ignores its own
    // layout_ attributes.
    return ViewDataBinding.<OldScheduleItemBinding>inflateInternal(inflater, R.layout.old_schedule_item, null, false, component);
  }

  public static OldScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to the type callers expect.
    return (OldScheduleItemBinding)bind(component, view, R.layout.old_schedule_item);
  }
}
