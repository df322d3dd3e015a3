/*
 * Keeps final references to the menu button, device image and two command text views of the
 * scenario command item layout, and offers static factories that produce a binding for it.
 * Overloads without a component argument supply DataBindingUtil's default component and forward to
 * deprecated ones that call ViewDataBinding with R.layout.scenario_command_item. inflate builds a
 * new view tree, optionally under a parent, while bind wraps a tree that has already been
 * inflated.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class ScenarioCommandItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtCmdDesc;

  @NonNull
  public final TextView txtCmdTitle;

  /**
   * btnMenu and imgDevice share a type, so the argument order alone decides which view each field
   * names, and a subclass must pass them in that order.
   */
  protected ScenarioCommandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMenu,
      AppCompatImageView imgDevice,
      TextView txtCmdDesc,
      TextView txtCmdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.imgDevice = imgDevice;
    this.txtCmdDesc = txtCmdDesc;
    this.txtCmdTitle = txtCmdTitle;
  }

  @NonNull
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root at once; with false, root is used only
    // for layout params.
    return ViewDataBinding.<ScenarioCommandItemBinding>inflateInternal(inflater, R.layout.scenario_command_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenarioCommandItemBinding>inflateInternal(inflater, R.layout.scenario_command_item, null, false, component);
  }

  public static ScenarioCommandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenarioCommandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a scenario_command_item layout for the cast to succeed.
    return (ScenarioCommandItemBinding)bind(component, view, R.layout.scenario_command_item);
  }
}
