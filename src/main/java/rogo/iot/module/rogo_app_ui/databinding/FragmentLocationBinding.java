/*
 * Gives typed access to the eight id'd views of R.layout.fragment_location, among them four
 * AppCompatImageViews, a RecyclerView and a LinearLayout. It builds the binding by inflation or
 * from an existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnAddLoc;

  @NonNull
  public final AppCompatImageView btnLogout;

  /**
   * Held as plain View, unlike the AppCompatImageView fields beside it.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView txtTitle;

  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd,
      AppCompatImageView btnAddLoc,
      AppCompatImageView btnLogout,
      View btnNavBack,
      AppCompatImageView imgBanner,
      LinearLayout llEmpty,
      RecyclerView rvLocation,
      TextView txtTitle) {
    // _localFieldCount fixes how many observable fields the base class may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddLoc = btnAddLoc;
    this.btnLogout = btnLogout;
    this.btnNavBack = btnNavBack;
    this.imgBanner = imgBanner;
    this.llEmpty = llEmpty;
    this.rvLocation = rvLocation;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves it detached and uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates for this view; the result is cast
    // to this type.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
