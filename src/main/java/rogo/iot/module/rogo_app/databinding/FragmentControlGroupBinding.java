/*
 * Holds typed, non-null references to the views of a list screen: a title and subtitle, a
 * swipe-to-refresh container, a RecyclerView, an empty-state block with its own title and
 * subtitle, and an add button. Instances come from the static inflate overloads, which build the
 * view tree from a fixed layout, or from bind, which wraps a tree that already exists. Both routes
 * go through ViewDataBinding, and the data binding library supplies the concrete subclass that
 * fills these final fields.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class FragmentControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddGroup;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvFuncGroup;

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
   * Subclasses pass views in this order. The four TextView parameters are interchangeable to the
   * compiler, so a swapped argument would compile but attach the wrong view to a field.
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
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tree and creates the binding in one call. attachToRoot true adds the new tree
    // to root.
    return ViewDataBinding.<FragmentControlGroupBinding>inflateInternal(inflater, R.layout.fragment_control_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<FragmentControlGroupBinding>inflateInternal(inflater, R.layout.fragment_control_group, null, false, component);
  }

  public static FragmentControlGroupBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base bind.
    return (FragmentControlGroupBinding)bind(component, view, R.layout.fragment_control_group);
  }
}
