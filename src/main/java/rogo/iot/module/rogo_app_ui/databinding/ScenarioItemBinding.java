/*
 * Gives final access to the menu button, scenario image and two scenario text views of the
 * scenario item layout, and supplies static factories for bindings of it. The short inflate and
 * bind overloads add DataBindingUtil's default component and forward to deprecated overloads that
 * take an Object component. Those overloads call ViewDataBinding with R.layout.scenario_item. The
 * concrete subclass fills the fields once through the protected constructor.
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

public abstract class ScenarioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatImageView imgScenario;

  @NonNull
  public final TextView txtScenarioDesc;

  @NonNull
  public final TextView txtScenarioTitle;

  /**
   * btnMenu and imgScenario are both image views, so only argument order ties each field to its
   * view.
   */
  protected ScenarioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMenu,
      AppCompatImageView imgScenario,
      TextView txtScenarioDesc,
      TextView txtScenarioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.imgScenario = imgScenario;
    this.txtScenarioDesc = txtScenarioDesc;
    this.txtScenarioTitle = txtScenarioTitle;
  }

  @NonNull
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScenarioItemBinding>inflateInternal(inflater, R.layout.scenario_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the caller to add the returned root
    // somewhere.
    return ViewDataBinding.<ScenarioItemBinding>inflateInternal(inflater, R.layout.scenario_item, null, false, component);
  }

  public static ScenarioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenarioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given is expected to be the root of a scenario_item layout.
    return (ScenarioItemBinding)bind(component, view, R.layout.scenario_item);
  }
}
