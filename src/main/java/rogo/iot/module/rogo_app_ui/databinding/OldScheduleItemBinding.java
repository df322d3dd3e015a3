/*
 * Gives typed access to the five views of the old_schedule_item layout through the data binding
 * library. Every inflate and bind overload ends in a ViewDataBinding call with this layout's id,
 * and the library builds the concrete subclass that fills the fields. The overloads without a
 * component argument pass DataBindingUtil's default component and are the ones callers are meant
 * to use.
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

import rogo.iot.module.resource.ui.widget.WeekView;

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
   * Called by subclasses once the views have been matched; _localFieldCount is the number of
   * observed fields the subclass tracks, and it goes straight to ViewDataBinding.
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
    // Adds the default component and hands off to the four-argument form, so both entry points
    // inflate and bind the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates old_schedule_item under root, attaches it only when attachToRoot is
    // true, and returns the binding the library makes for this layout.
    return ViewDataBinding.<OldScheduleItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.old_schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied and
    // the caller must add the root view to a container itself.
    return ViewDataBinding.<OldScheduleItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.old_schedule_item, null, false, component);
  }

  public static OldScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to bind an already inflated view against old_schedule_item; the cast relies
    // on the binding made for that layout being of this type.
    return (OldScheduleItemBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.old_schedule_item);
  }
}
