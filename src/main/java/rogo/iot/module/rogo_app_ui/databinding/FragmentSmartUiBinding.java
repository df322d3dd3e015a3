/*
 * Gives typed, final references to twelve mapped views of the fragment_smart_ui layout, plus
 * static factories that inflate it or bind an already inflated tree. A subclass resolves the views
 * and passes them to the protected constructor, which stores each once. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_smart_ui. Callers reach the views only through these fields; the class keeps
 * no other state.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentSmartUiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnAutomationFilter;

  /**
   * Holds the layout's CoordinatorLayout as a separate field, distinct from whatever view is the
   * binding root.
   */
  @NonNull
  public final CoordinatorLayout cdlContainer;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Shown or hidden only by code that uses this binding; nothing in this class changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * refreshLayout and rvSmarts are separate references. Refresh callbacks and list adapters have
   * to be attached to each one separately.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSmarts;

  @NonNull
  public final TextView txtActiveSmart;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The twelve parameters must stay in this order, because the subclass passes its array slots
   * positionally. Swapping two parameters of the same type, such as the TextViews, would compile
   * but assign the wrong views.
   */
  protected FragmentSmartUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd,
      AppCompatImageView btnAutomationFilter,
      CoordinatorLayout cdlContainer,
      LinearLayout llEmpty,
      ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvSmarts,
      TextView txtActiveSmart,
      TextView txtEmptySubtitle,
      TextView txtEmptyTitle,
      TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAutomationFilter = btnAutomationFilter;
    this.cdlContainer = cdlContainer;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvSmarts = rvSmarts;
    this.txtActiveSmart = txtActiveSmart;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentSmartUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartUiBinding>inflateInternal(inflater, R.layout.fragment_smart_ui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartUiBinding>inflateInternal(inflater, R.layout.fragment_smart_ui, null, false, component);
  }

  /**
   * Binds an existing hierarchy rather than inflating a new one.
   */
  public static FragmentSmartUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from fragment_smart_ui. The layout id lets the
    // base class select the matching binding class.
    return (FragmentSmartUiBinding)bind(component, view, R.layout.fragment_smart_ui);
  }
}
