/*
 * Abstract binding for the command-target dialog layout. It exposes device, group and location tab
 * texts, a RogoTabView, a search button with an AppCompatEditText, two RecyclerViews, two
 * Spinners, the containers around them, confirm and cancel texts and a title as final fields. The
 * inflate overloads build a tree from R.layout.dialog_cmd_target, and bind wraps a tree that
 * already exists. Overloads without a component substitute DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. A subclass hands every view to the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.RogoTabView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogCmdTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * btnDevice, btnGroup and btnLocation are plain TextViews, so any selected or unselected look
   * they show has to be set from code.
   */
  @NonNull
  public final TextView btnDevice;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatEditText edtDeviceName;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final LinearLayout llButton;

  /**
   * llContent is a FrameLayout, unlike the LinearLayout rows around it, so its children overlap
   * and visibility decides which one shows.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * rvDevice and rvGroup are separate RecyclerViews, and each one needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * spGroup and spTarget are both Spinners, so their selections are read separately.
   */
  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final Spinner spTarget;

  @NonNull
  public final RogoTabView tabView;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The seventeen views are taken in alphabetical field order. Several share a type, such as the
   * two RecyclerViews, the two Spinners and the five TextViews, so a swapped argument compiles
   * unnoticed.
   */
  protected DialogCmdTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnDevice, TextView btnGroup,
      TextView btnLocation, AppCompatImageButton btnSearch, AppCompatEditText edtDeviceName,
      LinearLayout layoutTabs, LinearLayout llButton, FrameLayout llContent,
      LinearLayout llLocation, RecyclerView rvDevice, RecyclerView rvGroup, Spinner spGroup,
      Spinner spTarget, RogoTabView tabView, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDevice = btnDevice;
    this.btnGroup = btnGroup;
    this.btnLocation = btnLocation;
    this.btnSearch = btnSearch;
    this.edtDeviceName = edtDeviceName;
    this.layoutTabs = layoutTabs;
    this.llButton = llButton;
    this.llContent = llContent;
    this.llLocation = llLocation;
    this.rvDevice = rvDevice;
    this.rvGroup = rvGroup;
    this.spGroup = spGroup;
    this.spTarget = spTarget;
    this.tabView = tabView;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, which the caller places itself,
    // for example as dialog content.
    return ViewDataBinding.<DialogCmdTargetBinding>inflateInternal(inflater, R.layout.dialog_cmd_target, null, false, component);
  }

  @NonNull
  public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and when attachToRoot is true the tree is also added as
    // its child.
    return ViewDataBinding.<DialogCmdTargetBinding>inflateInternal(inflater, R.layout.dialog_cmd_target, root, attachToRoot, component);
  }

  public static DialogCmdTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a dialog_cmd_target tree.
    return (DialogCmdTargetBinding)bind(component, view, R.layout.dialog_cmd_target);
  }
}
