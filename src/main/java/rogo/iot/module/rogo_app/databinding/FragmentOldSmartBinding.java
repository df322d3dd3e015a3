/*
 * Holds typed references to five views of the fragment_old_smart layout: a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. It also offers static factories that
 * create the binding. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate. The deprecated overloads call inflateInternal or bind with R.layout.fragment_old_smart
 * and cast the result.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentOldSmartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvOldSmart;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views handed in by a subclass in field order. _localFieldCount tells the base class
   * how many observable slots to keep.
   */
  protected FragmentOldSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rvOldSmart, SwipeRefreshLayout swRefresh,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvOldSmart = rvOldSmart;
    this.swRefresh = swRefresh;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree becomes a child of root. The returned binding still
    // refers to the inflated layout, not to root.
    return (FragmentOldSmartBinding)inflateInternal(inflater, R.layout.fragment_old_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container until
    // the caller adds the view.
    return (FragmentOldSmartBinding)inflateInternal(inflater, R.layout.fragment_old_smart, null, false, component);
  }

  @NonNull
  public static FragmentOldSmartBinding bind(@NonNull View view) {
    // Binds a view that the caller has already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentOldSmartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_old_smart; a view from another layout would not cast to
    // this type.
    return (FragmentOldSmartBinding)bind(component, view, R.layout.fragment_old_smart);
  }
}
