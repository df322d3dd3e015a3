/*
 * Declares the typed handles for a default-scenario row, which holds two image views and a title
 * text, along with its static factories. Each inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.default_scenario_item. Each bind overload calls
 * ViewDataBinding.bind with the same id. The protected constructor only assigns the three views it
 * receives.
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

public abstract class DefaultScenarioItemBinding extends ViewDataBinding {
  /**
   * Public final fields let callers reach the views directly.
   */
  @NonNull
  public final AppCompatImageView btnGoodNight;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive in the order btnGoodNight, imgIcon, txtTitle. DefaultScenarioItemBindingImpl
   * passes slots 1, 2 and 3 in that order.
   */
  protected DefaultScenarioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnGoodNight,
      AppCompatImageView imgIcon,
      TextView txtTitle) {
    // The base class receives the root and the number of observed fields before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodNight = btnGoodNight;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DefaultScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates default_scenario_item using root for layout parameters, and adds it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DefaultScenarioItemBinding>inflateInternal(inflater, R.layout.default_scenario_item, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultScenarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and returned unattached.
    return ViewDataBinding.<DefaultScenarioItemBinding>inflateInternal(inflater, R.layout.default_scenario_item, null, false, component);
  }

  public static DefaultScenarioItemBinding bind(@NonNull View view) {
    // Binds an existing view through the default component instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultScenarioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base bind which binding to build for the view, and the
    // cast expects this type back.
    return (DefaultScenarioItemBinding)bind(component, view, R.layout.default_scenario_item);
  }
}
