/*
 * Holds the create button image and description text of the scenario command creation item layout
 * and gives static ways to build a binding for it. Each overload without a component argument adds
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * ViewDataBinding with R.layout.scenario_command_creation_item. The inflate forms create the
 * views, while the bind forms attach to views that already exist. The protected constructor is the
 * only place the two final fields are set.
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

public abstract class ScenarioCommandCreationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreate;

  @NonNull
  public final TextView txtScenarioDesc;

  /**
   * Subclasses supply the two views already resolved from the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ScenarioCommandCreationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate,
      TextView txtScenarioDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.txtScenarioDesc = txtScenarioDesc;
  }

  @NonNull
  public static ScenarioCommandCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenarioCommandCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenarioCommandCreationItemBinding>inflateInternal(inflater, R.layout.scenario_command_creation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScenarioCommandCreationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenarioCommandCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<ScenarioCommandCreationItemBinding>inflateInternal(inflater, R.layout.scenario_command_creation_item, null, false, component);
  }

  public static ScenarioCommandCreationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenarioCommandCreationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScenarioCommandCreationItemBinding)bind(component, view, R.layout.scenario_command_creation_item);
  }
}
