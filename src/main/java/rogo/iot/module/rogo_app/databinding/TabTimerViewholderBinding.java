/*
 * Exposes the views of the tab_timer_viewholder layout as typed final fields and provides static
 * factories that inflate the layout or wrap an existing view. The inflate paths resolve a data
 * binding component and call ViewDataBinding.inflateInternal with the layout id. The bind paths
 * hand an already inflated root to the library for the same layout id. Field values come only from
 * the constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.ListButtonView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class TabTimerViewholderBinding extends ViewDataBinding {
  @NonNull
  public final ListButtonView btnsTimeDelay;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtDescTime;

  /**
   * The concrete binding passes the views already located, in field-name order. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected TabTimerViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListButtonView btnsTimeDelay, TextView header, LinearLayout llContent,
      RecycleViewPickNumber rlView, TextView txtDescTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsTimeDelay = btnsTimeDelay;
    this.header = header;
    this.llContent = llContent;
    this.rlView = rlView;
    this.txtDescTime = txtDescTime;
  }

  @NonNull
  public static TabTimerViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingUtil component, which may be null. root gives layout
    // parameters and is the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTimerViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the default-component variant delegates to.
    return ViewDataBinding.<TabTimerViewholderBinding>inflateInternal(inflater, R.layout.tab_timer_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static TabTimerViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTimerViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view receives no container layout parameters.
    return ViewDataBinding.<TabTimerViewholderBinding>inflateInternal(inflater, R.layout.tab_timer_viewholder, null, false, component);
  }

  public static TabTimerViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTimerViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tab_timer_viewholder layout and casts the binding the library returns
    // for that layout id.
    return (TabTimerViewholderBinding)bind(component, view, R.layout.tab_timer_viewholder);
  }
}
