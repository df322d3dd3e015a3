/*
 * Holds typed references to the eight views of the layout_view_update_wifi layout. These are the
 * confirm and manual-add texts, a rescan ImageButton, a confirm CheckBox, two LinearLayouts, a
 * FrameLayout and a RecyclerView for SSIDs. Static factories either inflate the layout or bind to
 * a view that already holds it. Overloads that omit the component hand DataBindingUtil's default
 * component to their counterparts. So every path ends in ViewDataBinding with
 * R.layout.layout_view_update_wifi.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class LayoutViewUpdateWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnManualAdd;

  @NonNull
  public final ImageButton btnRescan;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout listNetwork;

  @NonNull
  public final LinearLayout llListSsids;

  @NonNull
  public final FrameLayout lnWifiList;

  @NonNull
  public final RecyclerView rvSsids;

  /**
   * The eight views arrive in alphabetical field order, not layout order, so subclasses must match
   * this sequence exactly. The final fields then hold them for the binding's lifetime.
   */
  protected LayoutViewUpdateWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnManualAdd, ImageButton btnRescan, CheckBox cbConfirm,
      LinearLayout listNetwork, LinearLayout llListSsids, FrameLayout lnWifiList,
      RecyclerView rvSsids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnManualAdd = btnManualAdd;
    this.btnRescan = btnRescan;
    this.cbConfirm = cbConfirm;
    this.listNetwork = listNetwork;
    this.llListSsids = llListSsids;
    this.lnWifiList = lnWifiList;
    this.rvSsids = rvSsids;
  }

  @NonNull
  public static LayoutViewUpdateWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so both overloads behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewUpdateWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_view_update_wifi and builds its binding. With attachToRoot true, the view is
    // added to root at once.
    return ViewDataBinding.<LayoutViewUpdateWifiBinding>inflateInternal(inflater, R.layout.layout_view_update_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewUpdateWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewUpdateWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the view comes back detached and without a parent's
    // layout parameters.
    return ViewDataBinding.<LayoutViewUpdateWifiBinding>inflateInternal(inflater, R.layout.layout_view_update_wifi, null, false, component);
  }

  public static LayoutViewUpdateWifiBinding bind(@NonNull View view) {
    // Binds an existing view from layout_view_update_wifi using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewUpdateWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, which requires a view from layout_view_update_wifi.
    return (LayoutViewUpdateWifiBinding)bind(component, view, R.layout.layout_view_update_wifi);
  }
}
