/*
 * Holds references to five views of R.layout.fragment_old_smart: a SwipeRefreshLayout, a
 * RecyclerView, a LinearLayout and two TextViews. It creates the binding through inflate or bind.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding with the layout id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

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

  protected FragmentOldSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty,
      RecyclerView rvOldSmart,
      SwipeRefreshLayout swRefresh,
      TextView txtSubtitle,
      TextView txtTitle) {
    // The count tells the base class how many observable fields it will watch.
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
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldSmartBinding>inflateInternal(inflater, R.layout.fragment_old_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldSmartBinding>inflateInternal(inflater, R.layout.fragment_old_smart, null, false, component);
  }

  public static FragmentOldSmartBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here determines which binding the view is matched to; the result is
    // cast to this type.
    return (FragmentOldSmartBinding)bind(component, view, R.layout.fragment_old_smart);
  }
}
