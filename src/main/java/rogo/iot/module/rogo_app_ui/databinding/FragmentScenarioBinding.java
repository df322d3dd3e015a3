/*
 * Gives typed, final references to the nine views of the fragment_scenario layout, plus static
 * factories that either inflate that layout or attach to a view tree already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_scenario. The overloads without a component argument only supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
 * FragmentScenarioBindingImpl looks up the views and hands them to the protected constructor,
 * which stores each one exactly once.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentScenarioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreate;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * rvDefaultScenario and rvScenario come from different slots of the bindings array (4 and 5), so
   * they are separate lists. An adapter or layout manager set on one is not shared with the other.
   */
  @NonNull
  public final RecyclerView rvDefaultScenario;

  @NonNull
  public final RecyclerView rvScenario;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments must arrive in exactly this order. FragmentScenarioBindingImpl passes them from
   * fixed array slots (9, 6, 4, 5, 3, 8, 7, 2, 1), so reordering these parameters without changing
   * that call would assign the wrong views or fail its casts.
   */
  protected FragmentScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate,
      LinearLayout layoutEmpty,
      RecyclerView rvDefaultScenario,
      RecyclerView rvScenario,
      SwipeRefreshLayout swRefresh,
      TextView txtEmptySubtitle,
      TextView txtEmptyTitle,
      TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.layoutEmpty = layoutEmpty;
    this.rvDefaultScenario = rvDefaultScenario;
    this.rvScenario = rvScenario;
    this.swRefresh = swRefresh;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScenarioBinding>inflateInternal(inflater, R.layout.fragment_scenario, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScenarioBinding>inflateInternal(inflater, R.layout.fragment_scenario, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new hierarchy.
   */
  public static FragmentScenarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScenarioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_scenario. The layout id lets the base
    // class pick the binding class for that layout.
    return (FragmentScenarioBinding)bind(component, view, R.layout.fragment_scenario);
  }
}
