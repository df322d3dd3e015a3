/*
 * Wraps the scenario_item layout, exposing its menu button image, its scenario image and its title
 * and description text views as final fields. Callers either inflate a fresh view tree through the
 * inflate overloads or attach to an existing one through bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.scenario_item. Because the
 * class is abstract, the returned object is always a concrete subclass.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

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
   * The four views arrive already located by the subclass, and each is assigned exactly once.
   */
  protected ScenarioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMenu, AppCompatImageView imgScenario, TextView txtScenarioDesc,
      TextView txtScenarioTitle) {
    // The superclass stores the component and the root view before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.imgScenario = imgScenario;
    this.txtScenarioDesc = txtScenarioDesc;
    this.txtScenarioTitle = txtScenarioTitle;
  }

  @NonNull
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call behaves like the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.scenario_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and passing null is
    // allowed.
    return ViewDataBinding.<ScenarioItemBinding>inflateInternal(inflater, R.layout.scenario_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.scenario_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ScenarioItemBinding>inflateInternal(inflater, R.layout.scenario_item, null, false, component);
  }

  public static ScenarioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScenarioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.scenario_item. Any other layout makes
    // the cast throw.
    return (ScenarioItemBinding)bind(component, view, R.layout.scenario_item);
  }
}
