/*
 * Gives typed, final references to the 37 views of the dialog_smart_info layout, so callers reach
 * widgets without findViewById. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. In both cases a concrete
 * subclass such as DialogSmartInfoBindingImpl looks the views up and hands them to the protected
 * constructor, which only assigns them. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so each pair of overloads ends on the same call with the
 * layout id fixed to dialog_smart_info.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogSmartInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * btnExtDev, btnOwnerDev, btnPrimaryTrigger and btnSecondaryTrigger are typed as LinearLayout
   * rather than image or text views, so only LinearLayout methods apply to them without a cast.
   */
  @NonNull
  public final LinearLayout btnExtDev;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Plain View type, as in the other dialog bindings; cast it before using widget-specific
   * methods.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout btnOwnerDev;

  @NonNull
  public final LinearLayout btnPrimaryTrigger;

  @NonNull
  public final LinearLayout btnSecondaryTrigger;

  @NonNull
  public final AppCompatImageView imgExtDev;

  @NonNull
  public final AppCompatImageView imgOwnerDev;

  @NonNull
  public final AppCompatImageView imgPrimary;

  @NonNull
  public final AppCompatImageView imgSecondary;

  @NonNull
  public final LinearLayout layoutAutomationTrigger;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final LinearLayout layoutStairSwitch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Typed as the SwitchView class from the resource module's widget package, so its own methods
   * are available without a cast.
   */
  @NonNull
  public final SwitchView swEnable;

  @NonNull
  public final TextView txtCmdTitle;

  @NonNull
  public final TextView txtDisableTime;

  @NonNull
  public final TextView txtExtDev;

  @NonNull
  public final TextView txtExtDevDesc;

  @NonNull
  public final TextView txtExtDevTitle;

  @NonNull
  public final TextView txtOwnerDev;

  @NonNull
  public final TextView txtOwnerDevDesc;

  @NonNull
  public final TextView txtOwnerDevTitle;

  @NonNull
  public final TextView txtPrimary;

  @NonNull
  public final TextView txtPrimaryDesc;

  @NonNull
  public final TextView txtPrimaryTitle;

  @NonNull
  public final TextView txtSecondary;

  @NonNull
  public final TextView txtSecondaryDesc;

  @NonNull
  public final TextView txtSecondaryTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitleTrigger;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. Many
   * neighbouring parameters share the TextView type, so a subclass that passes them out of order
   * still compiles and fills the wrong fields.
   */
  protected DialogSmartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, AppCompatImageView btnDelete, LinearLayout btnExtDev,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, View btnNavBack,
      LinearLayout btnOwnerDev, LinearLayout btnPrimaryTrigger, LinearLayout btnSecondaryTrigger,
      AppCompatImageView imgExtDev, AppCompatImageView imgOwnerDev, AppCompatImageView imgPrimary,
      AppCompatImageView imgSecondary, LinearLayout layoutAutomationTrigger,
      LinearLayout layoutSchedule, LinearLayout layoutStairSwitch, LinearLayout llContent,
      RecyclerView rvCmd, RecyclerView rvSchedule, SwitchView swEnable, TextView txtCmdTitle,
      TextView txtDisableTime, TextView txtExtDev, TextView txtExtDevDesc, TextView txtExtDevTitle,
      TextView txtOwnerDev, TextView txtOwnerDevDesc, TextView txtOwnerDevTitle,
      TextView txtPrimary, TextView txtPrimaryDesc, TextView txtPrimaryTitle, TextView txtSecondary,
      TextView txtSecondaryDesc, TextView txtSecondaryTitle, TextView txtTitle, TextView txtTitle0,
      TextView txtTitleTrigger) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks;
    // DialogSmartInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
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
    this.llContent = llContent;
    this.rvCmd = rvCmd;
    this.rvSchedule = rvSchedule;
    this.swEnable = swEnable;
    this.txtCmdTitle = txtCmdTitle;
    this.txtDisableTime = txtDisableTime;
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
   * attachToRoot true with a non-null root adds the inflated tree to root; otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static DialogSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload reaches inflateInternal with the same R.layout.dialog_smart_info id.
    return ViewDataBinding.<DialogSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top view's layout parameters are resolved only when the caller
    // adds it to a container.
    return ViewDataBinding.<DialogSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_info, null, false, component);
  }

  /**
   * view must be the top view of an already inflated dialog_smart_info layout.
   */
  public static DialogSmartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast.
    return (DialogSmartInfoBinding)bind(component, view, R.layout.dialog_smart_info);
  }
}
