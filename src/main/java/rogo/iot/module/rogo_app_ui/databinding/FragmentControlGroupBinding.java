/*
 * Holds typed, final references to the eight views of the fragment_control_group layout and gives
 * callers static ways to obtain them. The inflate overloads build a new view tree from
 * R.layout.fragment_control_group. The bind overloads wrap a view that already holds that layout.
 * Every overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards it. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores each one exactly once, so the fields stay fixed for the life of the binding.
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

public abstract class FragmentControlGroupBinding extends ViewDataBinding {
  public final AppCompatImageView btnAddGroup;

  public final LinearLayout layoutEmpty;

  public final RecyclerView rvFuncGroup;

  public final SwipeRefreshLayout swRefresh;

  public final TextView txtEmptySubtitle;

  public final TextView txtEmptyTitle;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  /**
   * Arguments must arrive in exactly this parameter order. Four of them are TextViews, so swapping
   * two would still compile but would attach the wrong view to a field.
   */
  protected FragmentControlGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAddGroup, LinearLayout layoutEmpty, RecyclerView rvFuncGroup,
      SwipeRefreshLayout swRefresh, TextView txtEmptySubtitle, TextView txtEmptyTitle,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGroup = btnAddGroup;
    this.layoutEmpty = layoutEmpty;
    this.rvFuncGroup = rvFuncGroup;
    this.swRefresh = swRefresh;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this overload never handle one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding with this class's layout id; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentControlGroupBinding>inflateInternal(inflater, R.layout.fragment_control_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new root is neither attached to a container nor
    // given layout params from one.
    return ViewDataBinding.<FragmentControlGroupBinding>inflateInternal(inflater, R.layout.fragment_control_group, null, false, component);
  }

  public static FragmentControlGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_control_group; the base bind looks up
    // or creates the binding for that layout id.
    return (FragmentControlGroupBinding)bind(component, view, R.layout.fragment_control_group);
  }
}
