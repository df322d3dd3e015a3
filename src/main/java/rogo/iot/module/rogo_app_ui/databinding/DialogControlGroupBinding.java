/*
 * Declares typed, non-null references to the views of the dialog_control_group layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. That overload calls ViewDataBinding with
 * R.layout.dialog_control_group. The concrete subclass then locates the views and hands them to
 * the protected constructor, which stores them in the public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddDevice;

  @NonNull
  public final AppCompatImageView btnAddDeviceTitle;

  @NonNull
  public final TextView btnController;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDevice;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * btnNavBack is typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout funcView;

  @NonNull
  public final LinearLayout layoutDev;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTab;

  /**
   * No adapter or layout manager is set on rvDevices here, so the code that owns the dialog must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The parameters follow alphabetical field order, and each value is stored exactly as passed;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogControlGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAddDevice,
      AppCompatImageView btnAddDeviceTitle,
      TextView btnController,
      TextView btnDelete,
      TextView btnDevice,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      View btnNavBack,
      LinearLayout funcView,
      LinearLayout layoutDev,
      LinearLayout llContent,
      LinearLayout llEmpty,
      LinearLayout llTab,
      RecyclerView rvDevices,
      TextView txtEmptySubtitle,
      TextView txtEmptyTitle,
      TextView txtTitle,
      TextView txtTitle0) {
    // The base constructor records the component and root view before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnAddDeviceTitle = btnAddDeviceTitle;
    this.btnController = btnController;
    this.btnDelete = btnDelete;
    this.btnDevice = btnDevice;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.funcView = funcView;
    this.layoutDev = layoutDev;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTab = llTab;
    this.rvDevices = rvDevices;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_control_group and returns the binding for its root,
    // typed to this class.
    return ViewDataBinding.<DialogControlGroupBinding>inflateInternal(inflater, R.layout.dialog_control_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing root null and attachToRoot false.
   */
  @NonNull
  public static DialogControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogControlGroupBinding>inflateInternal(inflater, R.layout.dialog_control_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_control_group instead of inflating a new tree.
   */
  public static DialogControlGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout id and casts the
    // result.
    return (DialogControlGroupBinding)bind(component, view, R.layout.dialog_control_group);
  }
}
