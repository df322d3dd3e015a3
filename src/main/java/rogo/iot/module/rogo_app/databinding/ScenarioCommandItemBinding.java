/*
 * Gives typed access to the four views of the scenario_command_item layout: two image views and
 * two text views, held as final fields. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on
 * to the overload that takes one, so both routes reach the same two-argument core. The class is
 * abstract, so every instance a caller receives is a concrete subclass that supplies the views.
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
   * A subclass passes in the views it found in the layout. Each one is stored in a final field, so
   * the fields stay tied to this one view tree for the life of the binding.
   */
  protected ScenarioCommandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMenu, AppCompatImageView imgDevice, TextView txtCmdDesc,
      TextView txtCmdTitle) {
    // The superclass keeps the binding component and the root view, and _localFieldCount sizes its
    // table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.imgDevice = imgDevice;
    this.txtCmdDesc = txtCmdDesc;
    this.txtCmdTitle = txtCmdTitle;
  }

  @NonNull
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that every caller goes through the same inflateInternal
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.scenario_command_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ScenarioCommandItemBinding>inflateInternal(inflater, R.layout.scenario_command_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.scenario_command_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScenarioCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false for attachToRoot leave the inflated view detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ScenarioCommandItemBinding>inflateInternal(inflater, R.layout.scenario_command_item, null, false, component);
  }

  public static ScenarioCommandItemBinding bind(@NonNull View view) {
    // The view must come from R.layout.scenario_command_item, because the cast below assumes the
    // binding found for that layout id is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScenarioCommandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view belongs to a different layout, the cast fails with a ClassCastException.
    return (ScenarioCommandItemBinding)bind(component, view, R.layout.scenario_command_item);
  }
}
