/*
 * Declares the typed view holder for the dialog_smart_info layout: one public final field for each
 * view with an id, plus a nested NavBackButtonBinding for the back-button include. A subclass maps
 * the inflated tree and passes each view to the protected constructor, which only stores it. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.dialog_smart_info, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the ones that take it.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rogo.iot.module.rogo_app_ui.R;

/**
 * The fields are assigned once in the constructor and never reassigned, so a reference read from
 * them stays tied to the same inflated tree for the life of this binding.
 */
public abstract class DialogSmartInfoBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnDelete;

  /**
   * Although named like a button, this field is typed LinearLayout. DialogSmartInfoBindingImpl
   * fills it from slot 26, which sViewsWithIds assigns to R.id.btn_ext_dev.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnExtDev;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnLabel;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnMenu;

  /**
   * This is not a view but the binding of an included layout, and the included views are reached
   * through its own fields. DialogSmartInfoBindingImpl passes null here when slot 2 of its array
   * is empty.
   */
  @androidx.annotation.NonNull
  public final rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnOwnerDev;

  /**
   * btnPrimaryTrigger and btnSecondaryTrigger are also LinearLayouts, filled from slots 10 and 15
   * in DialogSmartInfoBindingImpl.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnPrimaryTrigger;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnSecondaryTrigger;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgExtDev;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgOwnerDev;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPrimary;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSecondary;

  /**
   * layoutAutomationTrigger, layoutSchedule and layoutStairSwitch are LinearLayout containers,
   * filled from slots 9, 31 and 20 of the array in DialogSmartInfoBindingImpl.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutAutomationTrigger;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutSchedule;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutStairSwitch;

  /**
   * rvCmd comes from slot 34 and rvSchedule from slot 32. Both are plain RecyclerView references,
   * and no adapter or layout manager is set on them here.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCmd;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSchedule;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtCmdTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtExtDev;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtExtDevDesc;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtExtDevTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtOwnerDev;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtOwnerDevDesc;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtOwnerDevTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtPrimary;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtPrimaryDesc;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtPrimaryTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtSecondary;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtSecondaryDesc;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtSecondaryTitle;

  /**
   * txtTitle and txtTitle0 are separate views, from R.id.txt_title (slot 7) and R.id.txt_title0
   * (slot 6).
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView txtTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtTitle0;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtTitleTrigger;

  /**
   * Parameters come in alphabetical field order, and DialogSmartInfoBindingImpl must match them
   * argument for argument. Swapping two views of the same type would still compile but store each
   * view in the wrong field.
   */
  protected DialogSmartInfoBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnDelete,
      android.widget.LinearLayout btnExtDev, androidx.appcompat.widget.AppCompatImageView btnLabel,
      androidx.appcompat.widget.AppCompatImageView btnMenu,
      rogo.iot.module.rogo_app_ui.databinding.NavBackButtonBinding btnNavBack,
      android.widget.LinearLayout btnOwnerDev, android.widget.LinearLayout btnPrimaryTrigger,
      android.widget.LinearLayout btnSecondaryTrigger, androidx.appcompat.widget.AppCompatImageView imgExtDev,
      androidx.appcompat.widget.AppCompatImageView imgOwnerDev,
      androidx.appcompat.widget.AppCompatImageView imgPrimary,
      androidx.appcompat.widget.AppCompatImageView imgSecondary,
      android.widget.LinearLayout layoutAutomationTrigger, android.widget.LinearLayout layoutSchedule,
      android.widget.LinearLayout layoutStairSwitch, androidx.recyclerview.widget.RecyclerView rvCmd,
      androidx.recyclerview.widget.RecyclerView rvSchedule, android.widget.TextView txtCmdTitle,
      android.widget.TextView txtExtDev, android.widget.TextView txtExtDevDesc,
      android.widget.TextView txtExtDevTitle, android.widget.TextView txtOwnerDev,
      android.widget.TextView txtOwnerDevDesc, android.widget.TextView txtOwnerDevTitle,
      android.widget.TextView txtPrimary, android.widget.TextView txtPrimaryDesc,
      android.widget.TextView txtPrimaryTitle, android.widget.TextView txtSecondary,
      android.widget.TextView txtSecondaryDesc, android.widget.TextView txtSecondaryTitle,
      android.widget.TextView txtTitle, android.widget.TextView txtTitle0,
      android.widget.TextView txtTitleTrigger) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and
    // DialogSmartInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnExtDev = btnExtDev;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnOwnerDev = btnOwnerDev;
    this.btnPrimaryTrigger = btnPrimaryTrigger;
    this.btnSecondaryTrigger = btnSecondaryTrigger;
    this.imgExtDev = imgExtDev;
    this.imgOwnerDev = imgOwnerDev;
    this.imgPrimary = imgPrimary;
    this.imgSecondary = imgSecondary;
    this.layoutAutomationTrigger = layoutAutomationTrigger;
    this.layoutSchedule = layoutSchedule;
    this.layoutStairSwitch = layoutStairSwitch;
    this.rvCmd = rvCmd;
    this.rvSchedule = rvSchedule;
    this.txtCmdTitle = txtCmdTitle;
    this.txtExtDev = txtExtDev;
    this.txtExtDevDesc = txtExtDevDesc;
    this.txtExtDevTitle = txtExtDevTitle;
    this.txtOwnerDev = txtOwnerDev;
    this.txtOwnerDevDesc = txtOwnerDevDesc;
    this.txtOwnerDevTitle = txtOwnerDevTitle;
    this.txtPrimary = txtPrimary;
    this.txtPrimaryDesc = txtPrimaryDesc;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtSecondary = txtSecondary;
    this.txtSecondaryDesc = txtSecondaryDesc;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTitleTrigger = txtTitleTrigger;
  }

  /**
   * root supplies layout parameters for the inflated root view, and attachToRoot decides whether
   * that view is also added to root, as with LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static DialogSmartInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSmartInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    // inflateInternal inflates R.layout.dialog_smart_info and returns the binding for the new
    // tree, typed by the explicit type argument.
    return androidx.databinding.ViewDataBinding.<DialogSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_info, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogSmartInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSmartInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // With a null parent and attachToRoot false, the new tree is attached nowhere, and the root
    // element's layout_ attributes are not turned into layout parameters, as with LayoutInflater.
    return androidx.databinding.ViewDataBinding.<DialogSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_info, null, false, component);
  }

  public static DialogSmartInfoBinding bind(@androidx.annotation.NonNull View view) {
    // For a tree already inflated from dialog_smart_info without this binding, for example by a
    // plain LayoutInflater.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable java.lang.Object component) {
    // The cast assumes that the binding resolved for R.layout.dialog_smart_info is of this class.
    return (DialogSmartInfoBinding)bind(component, view, R.layout.dialog_smart_info);
  }
}
