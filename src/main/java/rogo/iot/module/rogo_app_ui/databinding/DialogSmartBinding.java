/*
 * Gives typed access to the views of the dialog_smart layout: a header with a back control and two
 * titles, rule and schedule entries that each have an icon, title and description, a week view, a
 * command list, an empty-state block with title and subtitle, and a create button. The static
 * inflate methods build the tree from the layout resource, and the bind methods wrap a tree that
 * already exists; callers then read the public fields. The back control is held as a nested
 * binding of its own layout rather than as a plain view, so its inner views are reached through
 * btnNavBack.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSmartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreate;

  /**
   * Typed as NavBackButtonBinding rather than a View, because the subclass wraps the included
   * back-button view in its own binding.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final RelativeLayout btnRule;

  @NonNull
  public final RelativeLayout btnSchedule;

  @NonNull
  public final AppCompatImageView imgRule;

  @NonNull
  public final AppCompatImageView imgSchedule;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtRuleDesc;

  @NonNull
  public final TextView txtRuleTitle;

  @NonNull
  public final TextView txtScheduleDesc;

  @NonNull
  public final TextView txtScheduleTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final WeekView weekView;

  /**
   * Arguments follow field-name order. Eight TextViews and three AppCompatImageViews come in runs
   * of the same type, so the subclass must match this order exactly or views are crossed with no
   * compile error.
   */
  protected DialogSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate, NavBackButtonBinding btnNavBack, RelativeLayout btnRule,
      RelativeLayout btnSchedule, AppCompatImageView imgRule, AppCompatImageView imgSchedule,
      LinearLayout layoutMain, LinearLayout llEmpty, RecyclerView rvCmd, TextView txtEmptySubtitle,
      TextView txtEmptyTitle, TextView txtRuleDesc, TextView txtRuleTitle,
      TextView txtScheduleDesc, TextView txtScheduleTitle, TextView txtTitle, TextView txtTitle0,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnNavBack = btnNavBack;
    this.btnRule = btnRule;
    this.btnSchedule = btnSchedule;
    this.imgRule = imgRule;
    this.imgSchedule = imgSchedule;
    this.layoutMain = layoutMain;
    this.llEmpty = llEmpty;
    this.rvCmd = rvCmd;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtRuleDesc = txtRuleDesc;
    this.txtRuleTitle = txtRuleTitle;
    this.txtScheduleDesc = txtScheduleDesc;
    this.txtScheduleTitle = txtScheduleTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.weekView = weekView;
  }

  /**
   * Takes the default binding component and defers to the four-argument overload; attachToRoot
   * decides whether the new tree is added to root or only takes layout parameters from it.
   */
  @NonNull
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as a plain Object here; inflateInternal inflates R.layout.dialog_smart
   * and returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartBinding>inflateInternal(inflater, R.layout.dialog_smart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartBinding>inflateInternal(inflater, R.layout.dialog_smart, null, false, component);
  }

  /**
   * Wraps views already inflated from dialog_smart instead of creating new ones.
   */
  public static DialogSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to R.layout.dialog_smart, so that ViewDataBinding.bind
   * yields a binding of this type.
   */
  @Deprecated
  public static DialogSmartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmartBinding)bind(component, view, R.layout.dialog_smart);
  }
}
