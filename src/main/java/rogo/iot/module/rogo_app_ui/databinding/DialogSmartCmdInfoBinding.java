/*
 * Gives typed access to the views of the dialog_smart_cmd_info layout: a back control and two
 * titles, a device image, a command description, a list, a reverse check box, edit and delete
 * icons, and a confirm button. The static inflate methods build the tree from the layout resource,
 * and the bind methods wrap one that exists; both return this type for callers to read its public
 * fields. The back control is held as a nested binding of its own layout, so its views are reached
 * through btnNavBack.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSmartCmdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnEdit;

  /**
   * Typed as NavBackButtonBinding, so the included back-button views are reached through this
   * nested binding rather than as a single View.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final CheckBox cbReverse;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final RecyclerView rvElms;

  @NonNull
  public final TextView txtCmdDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Views arrive in field-name order; three AppCompatImageViews and runs of TextViews share types,
   * so a subclass must keep this order or fields get the wrong views without a compile error.
   */
  protected DialogSmartCmdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, AppCompatImageView btnDelete, AppCompatImageView btnEdit,
      NavBackButtonBinding btnNavBack, CheckBox cbReverse, AppCompatImageView imgDevice,
      RecyclerView rvElms, TextView txtCmdDesc, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnNavBack = btnNavBack;
    this.cbReverse = cbReverse;
    this.imgDevice = imgDevice;
    this.rvElms = rvElms;
    this.txtCmdDesc = txtCmdDesc;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Takes the default binding component and defers to the four-argument overload; attachToRoot
   * decides whether the tree joins root or only takes layout parameters from it.
   */
  @NonNull
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as a plain Object here; inflateInternal inflates
   * R.layout.dialog_smart_cmd_info and returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartCmdInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_cmd_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the inflated root is left detached for the caller
   * to place.
   */
  @NonNull
  @Deprecated
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartCmdInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_cmd_info, null, false, component);
  }

  /**
   * Wraps views already inflated from dialog_smart_cmd_info instead of inflating new ones.
   */
  public static DialogSmartCmdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to R.layout.dialog_smart_cmd_info, so that
   * ViewDataBinding.bind yields a binding of this type.
   */
  @Deprecated
  public static DialogSmartCmdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmartCmdInfoBinding)bind(component, view, R.layout.dialog_smart_cmd_info);
  }
}
