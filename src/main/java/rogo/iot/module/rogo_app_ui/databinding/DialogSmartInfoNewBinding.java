/*
 * Holds typed references to every view of the smart-info dialog layout and offers static factories
 * that create them. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_smart_info_new. That call resolves the layout to the
 * concrete subclass that supplies the views. The single protected constructor receives all views
 * at once and stores each in a final field, so the references never change after creation. Callers
 * read the public fields directly to set text, listeners or adapters, and the class keeps no data
 * of its own and observes nothing.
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

public abstract class DialogSmartInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView btnDeleteEmptySmart;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Unlike the other fields, this holds a binding object for the nested nav-back layout rather
   * than a view; that layout's views are reached through its own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final RelativeLayout btnTrigger1;

  @NonNull
  public final RelativeLayout btnTrigger2;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  @NonNull
  public final AppCompatImageView imgTrigger2;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final LinearLayout llTrigger;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtCmdTitle;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitleTrigger;

  @NonNull
  public final TextView txtTrigger1;

  @NonNull
  public final TextView txtTrigger1Desc;

  @NonNull
  public final TextView txtTrigger2;

  @NonNull
  public final TextView txtTrigger2Desc;

  @NonNull
  public final WeekView weekView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * follow alphabetical field order and a subclass must pass them in exactly this order: several
   * share a type, so a swap would still compile but wire the wrong view.
   */
  protected DialogSmartInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, TextView btnDeleteEmptySmart, AppCompatImageView btnLabel,
      AppCompatImageView btnMenu, NavBackButtonBinding btnNavBack, RelativeLayout btnTrigger1,
      RelativeLayout btnTrigger2, TextView btnUpgrade, AppCompatImageView imgTrigger1,
      AppCompatImageView imgTrigger2, LinearLayout layoutSchedule, LinearLayout llTrigger,
      RecyclerView rvCmd, TextView txtCmdTitle, TextView txtSchedule, TextView txtTime,
      TextView txtTitle, TextView txtTitle0, TextView txtTitleTrigger, TextView txtTrigger1,
      TextView txtTrigger1Desc, TextView txtTrigger2, TextView txtTrigger2Desc,
      WeekView weekView) {
    // Hands the root view, component and local field count to the base class, which uses them to
    // schedule rebinds for this root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDeleteEmptySmart = btnDeleteEmptySmart;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnTrigger1 = btnTrigger1;
    this.btnTrigger2 = btnTrigger2;
    this.btnUpgrade = btnUpgrade;
    this.imgTrigger1 = imgTrigger1;
    this.imgTrigger2 = imgTrigger2;
    this.layoutSchedule = layoutSchedule;
    this.llTrigger = llTrigger;
    this.rvCmd = rvCmd;
    this.txtCmdTitle = txtCmdTitle;
    this.txtSchedule = txtSchedule;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTitleTrigger = txtTitleTrigger;
    this.txtTrigger1 = txtTrigger1;
    this.txtTrigger1Desc = txtTrigger1Desc;
    this.txtTrigger2 = txtTrigger2;
    this.txtTrigger2Desc = txtTrigger2Desc;
    this.weekView = weekView;
  }

  /**
   * The usual entry point, using the default binding component. With attachToRoot true the new
   * hierarchy is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; inflateInternal inflates R.layout.dialog_smart_info_new and returns the
   * binding tied to the new root view.
   */
  @Deprecated
  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartInfoNewBinding>inflateInternal(inflater, R.layout.dialog_smart_info_new, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root is detached and gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartInfoNewBinding>inflateInternal(inflater, R.layout.dialog_smart_info_new, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from R.layout.dialog_smart_info_new; view is expected to be
   * that layout's root, since the cast below assumes the matching binding type.
   */
  public static DialogSmartInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmartInfoNewBinding)bind(component, view, R.layout.dialog_smart_info_new);
  }
}
