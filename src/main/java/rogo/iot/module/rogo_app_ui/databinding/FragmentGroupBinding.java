/*
 * Declares typed references to the group layout's views, among them a RecyclerView and a
 * LinearLayout named llEmpty, and the static entry points that produce the binding. The inflate
 * overloads build the tree from fragment_group with or without a parent, and bind wraps an
 * existing view. Each takes the default component when none is passed.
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

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnAddGr;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The binding sets no adapter or layout manager; callers attach them.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDesc;

  /**
   * Fields are set in this parameter order, so a caller must not swap the two AppCompatImageView
   * arguments, btnAdd then btnAddGr.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd,
      AppCompatImageView btnAddGr,
      View btnNavBack,
      LinearLayout llEmpty,
      RecyclerView rvGroup,
      TextView txtTitle,
      TextView txtTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddGr = btnAddGr;
    this.btnNavBack = btnNavBack;
    this.llEmpty = llEmpty;
    this.rvGroup = rvGroup;
    this.txtTitle = txtTitle;
    this.txtTitleDesc = txtTitleDesc;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout parameters are dropped.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the cast holds only for views from
    // fragment_group.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
