/*
 * Holds final references to the device image, three schedule text views and a WeekView from the
 * schedule item layout, and gives static factories for bindings of it. Short overloads of inflate
 * and bind fill in DataBindingUtil's default component and forward to deprecated overloads that
 * call ViewDataBinding with R.layout.schedule_item. inflate creates the view tree, optionally
 * attached to a parent, while bind wraps a tree that is already inflated.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtScheduleCount;

  @NonNull
  public final TextView txtScheduleDesc;

  @NonNull
  public final TextView txtScheduleTitle;

  /**
   * WeekView comes from the rogo.iot.module.resource.ui.widget package rather than the platform,
   * so the layout needs that type available.
   */
  @NonNull
  public final WeekView weekView;

  /**
   * The three text views share a type, so their argument order alone ties each field to its view.
   */
  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      TextView txtScheduleCount,
      TextView txtScheduleDesc,
      TextView txtScheduleTitle,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtScheduleCount = txtScheduleCount;
    this.txtScheduleDesc = txtScheduleDesc;
    this.txtScheduleTitle = txtScheduleTitle;
    this.weekView = weekView;
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, null, false, component);
  }

  public static ScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a schedule_item layout for the cast to hold.
    return (ScheduleItemBinding)bind(component, view, R.layout.schedule_item);
  }
}
