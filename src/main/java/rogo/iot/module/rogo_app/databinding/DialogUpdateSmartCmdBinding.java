/*
 * Exposes the views of the dialog_update_smart_cmd layout as twenty typed final fields and
 * provides factories that inflate the layout or bind an existing tree. Each inflate overload ends
 * in inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.dialog_update_smart_cmd. DialogUpdateSmartCmdBindingImpl subclasses this type, finds
 * the views by id and hands them to the constructor, so the fields hold that subclass's lookups.
 * The layout mixes plain TextViews, two RecyclerViews and custom widgets from the resource module,
 * all of which the caller configures.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class DialogUpdateSmartCmdBinding extends ViewDataBinding {
  /**
   * btnCmdDelay and btnCmdType are RelativeLayout containers, not Buttons, so click listeners go
   * on the container and its icon and text views sit inside it.
   */
  @NonNull
  public final RelativeLayout btnCmdDelay;

  @NonNull
  public final RelativeLayout btnCmdType;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A custom widget type; the XML element with this id must be that class, or the cast in the
   * subclass constructor throws.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView imgCmdDelay;

  @NonNull
  public final AppCompatImageView imgCmdType;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Declared as RecycleViewPickNumber, so the view with id rl_view must have that exact class.
   */
  @NonNull
  public final RecycleViewPickNumber rlView;

  /**
   * rvCmdType and rvElms are separate lists, and each needs its own adapter and layout manager
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rvCmdType;

  @NonNull
  public final RecyclerView rvElms;

  @NonNull
  public final TextView txtCmdDelayDesc;

  @NonNull
  public final TextView txtCmdDelayTitle;

  @NonNull
  public final TextView txtCmdTypeDesc;

  @NonNull
  public final TextView txtCmdTypeTitle;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtDeviceTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameter order does not follow the view index order: DialogUpdateSmartCmdBindingImpl passes
   * bindings[14] first as btnCmdDelay and bindings[9] second as btnCmdType. Any change must keep
   * the two lists aligned.
   */
  protected DialogUpdateSmartCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCmdDelay, RelativeLayout btnCmdType, TextView btnConfirm,
      NavBackView btnNavBack, AppCompatImageView imgCmdDelay, AppCompatImageView imgCmdType,
      AppCompatImageView imgDevice, LinearLayout linearLayout4, RecycleViewPickNumber rlView,
      RecyclerView rvCmdType, RecyclerView rvElms, TextView txtCmdDelayDesc,
      TextView txtCmdDelayTitle, TextView txtCmdTypeDesc, TextView txtCmdTypeTitle,
      TextView txtDeviceDesc, TextView txtDeviceTitle, TextView txtError, TextView txtTitle,
      TextView txtTitle0) {
    // The base constructor has to run first so that the root view and component are recorded
    // before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmdDelay = btnCmdDelay;
    this.btnCmdType = btnCmdType;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.imgCmdDelay = imgCmdDelay;
    this.imgCmdType = imgCmdType;
    this.imgDevice = imgDevice;
    this.linearLayout4 = linearLayout4;
    this.rlView = rlView;
    this.rvCmdType = rvCmdType;
    this.rvElms = rvElms;
    this.txtCmdDelayDesc = txtCmdDelayDesc;
    this.txtCmdDelayTitle = txtCmdDelayTitle;
    this.txtCmdTypeDesc = txtCmdTypeDesc;
    this.txtCmdTypeTitle = txtCmdTypeTitle;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot true, the inflater adds the tree to root before the binding is returned.
   */
  @NonNull
  public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree and then DialogUpdateSmartCmdBindingImpl fills the fields, so every field is
    // set by the time this returns.
    return ViewDataBinding.<DialogUpdateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_update_smart_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_update_smart_cmd, null, false, component);
  }

  /**
   * Meant for a tree that was already inflated from this layout; the returned binding then reuses
   * those views and inflates nothing new.
   */
  public static DialogUpdateSmartCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateSmartCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the id-to-binding lookup for dialog_update_smart_cmd yields this
    // class.
    return (DialogUpdateSmartCmdBinding)bind(component, view, R.layout.dialog_update_smart_cmd);
  }
}
