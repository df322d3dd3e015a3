/*
 * Declares typed references to the views of the dialog_prepare_upgrade_smart layout and the static
 * helpers that produce a binding for it. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload calls
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor, which stores each one in a public final field.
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

public abstract class DialogPrepareUpgradeSmartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  /**
   * Kept as a plain View, so callers cast before using anything widget-specific.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView imgTrigger1;

  @NonNull
  public final AppCompatImageView imgTrigger2;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final LinearLayout llTrigger1;

  @NonNull
  public final LinearLayout llTrigger2;

  /**
   * Two RecyclerViews, rvCmd and rvSchedule, are separate fields, so each list is reached by its
   * own name.
   */
  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView txtCmdTitle;

  @NonNull
  public final TextView txtDescTrigger1;

  @NonNull
  public final TextView txtDescTrigger2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitleTrigger;

  @NonNull
  public final TextView txtTitleTrigger1;

  @NonNull
  public final TextView txtTitleTrigger2;

  /**
   * The parameter order matches the field order. Eight TextViews and paired trigger views share
   * types, so a caller passing them in a shifted order would still compile and mislabel fields.
   */
  protected DialogPrepareUpgradeSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete,
      View btnNavBack,
      AppCompatImageView imgTrigger1,
      AppCompatImageView imgTrigger2,
      LinearLayout layoutSchedule,
      LinearLayout llTrigger1,
      LinearLayout llTrigger2,
      RecyclerView rvCmd,
      RecyclerView rvSchedule,
      TextView txtCmdTitle,
      TextView txtDescTrigger1,
      TextView txtDescTrigger2,
      TextView txtTitle,
      TextView txtTitle0,
      TextView txtTitleTrigger,
      TextView txtTitleTrigger1,
      TextView txtTitleTrigger2) {
    // The base class receives the root and observable field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnNavBack = btnNavBack;
    this.imgTrigger1 = imgTrigger1;
    this.imgTrigger2 = imgTrigger2;
    this.layoutSchedule = layoutSchedule;
    this.llTrigger1 = llTrigger1;
    this.llTrigger2 = llTrigger2;
    this.rvCmd = rvCmd;
    this.rvSchedule = rvSchedule;
    this.txtCmdTitle = txtCmdTitle;
    this.txtDescTrigger1 = txtDescTrigger1;
    this.txtDescTrigger2 = txtDescTrigger2;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTitleTrigger = txtTitleTrigger;
    this.txtTitleTrigger1 = txtTitleTrigger1;
    this.txtTitleTrigger2 = txtTitleTrigger2;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static DialogPrepareUpgradeSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrepareUpgradeSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_prepare_upgrade_smart and binds its root in one call.
    return ViewDataBinding.<DialogPrepareUpgradeSmartBinding>inflateInternal(inflater, R.layout.dialog_prepare_upgrade_smart, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static DialogPrepareUpgradeSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrepareUpgradeSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false for attaching: the inflated view has no container to resolve layout
    // attributes against.
    return ViewDataBinding.<DialogPrepareUpgradeSmartBinding>inflateInternal(inflater, R.layout.dialog_prepare_upgrade_smart, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_prepare_upgrade_smart rather than inflating a new
   * one.
   */
  public static DialogPrepareUpgradeSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrepareUpgradeSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because this layout id resolves to this binding type.
    return (DialogPrepareUpgradeSmartBinding)bind(component, view, R.layout.dialog_prepare_upgrade_smart);
  }
}
