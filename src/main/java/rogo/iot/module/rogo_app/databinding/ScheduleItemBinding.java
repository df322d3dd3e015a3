/*
 * Binds the schedule_item layout, which holds a device image, three text views and a WeekView
 * widget from the resource module, all as final fields. The inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already
 * exists. Each overload that lacks a component forwards DataBindingUtil.getDefaultComponent(), so
 * only two entry points do the real work. Callers read or modify the exposed views directly after
 * obtaining an instance.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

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
   * The only field whose type lives outside the platform and AppCompat libraries. The layout must
   * declare this same WeekView class for the subclass cast to succeed.
   */
  @NonNull
  public final WeekView weekView;

  /**
   * The five views are passed in the order imgDevice, txtScheduleCount, txtScheduleDesc,
   * txtScheduleTitle, weekView. A subclass must keep this order, because the parameters are
   * matched by position.
   */
  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtScheduleCount, TextView txtScheduleDesc,
      TextView txtScheduleTitle, WeekView weekView) {
    // The parent is set up first so the root view and component are stored before any field
    // assignment.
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
    // Delegates with the default component, keeping a single inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.schedule_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False only borrows root's layout parameters.
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.schedule_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, null, false, component);
  }

  public static ScheduleItemBinding bind(@NonNull View view) {
    // Looks up the binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from R.layout.schedule_item. Otherwise the cast to
    // ScheduleItemBinding fails.
    return (ScheduleItemBinding)bind(component, view, R.layout.schedule_item);
  }
}
