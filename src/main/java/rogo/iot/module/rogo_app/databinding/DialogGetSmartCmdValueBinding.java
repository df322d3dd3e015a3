/*
 * Declares typed references to the nineteen child views of the dialog_get_smart_cmd_value layout.
 * That layout has sections for picking a command type and a delay, an error line, an
 * apply-to-same-device checkbox and a confirm button. The class is abstract:
 * DialogGetSmartCmdValueBindingImpl finds the views and passes them to the protected constructor.
 * The static inflate and bind methods return that binding by giving the layout id to
 * ViewDataBinding. Overloads without a component argument first fetch DataBindingUtil's default
 * component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class DialogGetSmartCmdValueBinding extends ViewDataBinding {
  /**
   * Row that groups the delay icon and its title and description texts.
   */
  @NonNull
  public final RelativeLayout btnCmdDelay;

  /**
   * Container for the command-type header; the type list rvCmdType is a separate field.
   */
  @NonNull
  public final LinearLayout btnCmdType;

  @NonNull
  public final TextView btnConfirm;

  /**
   * NavBackView is a project widget; any back-navigation handling on it is set up by the caller,
   * not by this class.
   */
  @NonNull
  public final NavBackView btnNavBack;

  /**
   * This class does not read or store the checked state; the owner reads ckbApplySameDev itself.
   */
  @NonNull
  public final CheckBox ckbApplySameDev;

  @NonNull
  public final LinearLayout currentCmdsInfo;

  @NonNull
  public final AppCompatImageView imgCmdDelay;

  @NonNull
  public final AppCompatImageView imgCmdType;

  /**
   * Scrolling content area; the top bar views are separate fields.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RelativeLayout rlCmdHeader;

  /**
   * A RecycleViewPickNumber, a project widget, stored without any setup here.
   */
  @NonNull
  public final RecycleViewPickNumber rlView;

  /**
   * No adapter is set here; the owning code fills the command-type list.
   */
  @NonNull
  public final RecyclerView rvCmdType;

  @NonNull
  public final TextView txtCmdDelayDesc;

  @NonNull
  public final TextView txtCmdDelayTitle;

  @NonNull
  public final TextView txtCmdTypeDesc;

  @NonNull
  public final TextView txtCmdTypeTitle;

  /**
   * Text view for error messages; the code that uses the binding sets its text and visibility.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The nineteen view arguments follow the field order. DialogGetSmartCmdValueBindingImpl pulls
   * each from its mapped array by slot; for example slot 19 becomes btnConfirm.
   */
  protected DialogGetSmartCmdValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnCmdDelay, LinearLayout btnCmdType, TextView btnConfirm,
      NavBackView btnNavBack, CheckBox ckbApplySameDev, LinearLayout currentCmdsInfo,
      AppCompatImageView imgCmdDelay, AppCompatImageView imgCmdType, NestedScrollView layoutContent,
      RelativeLayout rlCmdHeader, RecycleViewPickNumber rlView, RecyclerView rvCmdType,
      TextView txtCmdDelayDesc, TextView txtCmdDelayTitle, TextView txtCmdTypeDesc,
      TextView txtCmdTypeTitle, TextView txtError, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmdDelay = btnCmdDelay;
    this.btnCmdType = btnCmdType;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.ckbApplySameDev = ckbApplySameDev;
    this.currentCmdsInfo = currentCmdsInfo;
    this.imgCmdDelay = imgCmdDelay;
    this.imgCmdType = imgCmdType;
    this.layoutContent = layoutContent;
    this.rlCmdHeader = rlCmdHeader;
    this.rlView = rlView;
    this.rvCmdType = rvCmdType;
    this.txtCmdDelayDesc = txtCmdDelayDesc;
    this.txtCmdDelayTitle = txtCmdDelayTitle;
    this.txtCmdTypeDesc = txtCmdTypeDesc;
    this.txtCmdTypeTitle = txtCmdTypeTitle;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogGetSmartCmdValueBinding>inflateInternal(inflater, R.layout.dialog_get_smart_cmd_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add getRoot() to a dialog or container.
    return ViewDataBinding.<DialogGetSmartCmdValueBinding>inflateInternal(inflater, R.layout.dialog_get_smart_cmd_value, null, false, component);
  }

  public static DialogGetSmartCmdValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetSmartCmdValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view from dialog_get_smart_cmd_value; the layout id picks the binding
    // ViewDataBinding builds.
    return (DialogGetSmartCmdValueBinding)bind(component, view, R.layout.dialog_get_smart_cmd_value);
  }
}
