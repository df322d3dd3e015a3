/*
 * Typed access to the six views of the activity_rogo_create_cmd layout: two image views, a view
 * field named btnNavBack, a RecyclerView and two title text views. The overloads without a
 * component fetch DataBindingUtil's default one and delegate. Only the component-taking forms name
 * the layout id. A subclass supplies all views once through the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class ActivityRogoCreateCmdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreate;

  /**
   * Typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnRemoveCmd;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Parameters follow field order, so a subclass must pass the views in exactly this sequence.
   */
  protected ActivityRogoCreateCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate,
      View btnNavBack,
      AppCompatImageView btnRemoveCmd,
      RecyclerView rvCmd,
      TextView txtTitle0,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnNavBack = btnNavBack;
    this.btnRemoveCmd = btnRemoveCmd;
    this.rvCmd = rvCmd;
    this.txtTitle0 = txtTitle0;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static ActivityRogoCreateCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRogoCreateCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ActivityRogoCreateCmdBinding>inflateInternal(inflater, R.layout.activity_rogo_create_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRogoCreateCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRogoCreateCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityRogoCreateCmdBinding>inflateInternal(inflater, R.layout.activity_rogo_create_cmd, null, false, component);
  }

  public static ActivityRogoCreateCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRogoCreateCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rogo_create_cmd layout.
    return (ActivityRogoCreateCmdBinding)bind(component, view, R.layout.activity_rogo_create_cmd);
  }
}
