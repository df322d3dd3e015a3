/*
 * Declares references to the views of dialog_control_group_target. These are cancel and confirm
 * TextViews in a LinearLayout, a search button beside a device-name AppCompatEditText, a
 * FrameLayout content area, two RecyclerViews and a title. The back control is held as a
 * NavBackButtonBinding, a binding object for a nested layout, rather than as a view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding with R.layout.dialog_control_group_target.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogControlGroupTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This is a nested binding rather than a view, so its widgets are reached through that binding's
   * own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatEditText edtDeviceName;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout llButton;

  /**
   * rvDevices and rvElements are separate lists, and neither gets an adapter or layout manager
   * here.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvElements;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The field order is alphabetical, and each value, including the nested btnNavBack binding, is
   * stored as passed.
   */
  protected DialogControlGroupTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      NavBackButtonBinding btnNavBack,
      AppCompatImageButton btnSearch,
      AppCompatEditText edtDeviceName,
      FrameLayout layoutContent,
      LinearLayout llButton,
      RecyclerView rvDevices,
      RecyclerView rvElements,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.btnSearch = btnSearch;
    this.edtDeviceName = edtDeviceName;
    this.layoutContent = layoutContent;
    this.llButton = llButton;
    this.rvDevices = rvDevices;
    this.rvElements = rvElements;
    this.txtTitle1 = txtTitle1;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogControlGroupTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlGroupTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_control_group_target and returns the binding for
    // its root, typed to this class.
    return ViewDataBinding.<DialogControlGroupTargetBinding>inflateInternal(inflater, R.layout.dialog_control_group_target, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as root null and attachToRoot false.
   */
  @NonNull
  public static DialogControlGroupTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogControlGroupTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogControlGroupTargetBinding>inflateInternal(inflater, R.layout.dialog_control_group_target, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating it again.
   */
  public static DialogControlGroupTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogControlGroupTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogControlGroupTargetBinding)bind(component, view, R.layout.dialog_control_group_target);
  }
}
