/*
 * Holds typed, final references to the views of the fragment_device_list layout: an add button, a
 * refreshable device list with a progress bar, and an empty-state block with image and texts. The
 * inflate overloads create the tree from R.layout.fragment_device_list. The bind overloads wrap an
 * existing root of that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the protected
 * constructor, which assigns each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
  public final AppCompatImageView btnAdd;

  @NonNull
  public final ShapeableImageView imgEmpty;

  public final LinearLayout llEmpty;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rvDevices;

  public final TextView txtEmptySubtitle;

  public final TextView txtEmptyTitle;

  /**
   * Parameters must arrive in this order. The two empty-state TextViews share a type, so swapping
   * them would compile but exchange title and subtitle.
   */
  protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd, ShapeableImageView imgEmpty, LinearLayout llEmpty,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView rvDevices,
      TextView txtEmptySubtitle, TextView txtEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvDevices = rvDevices;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_device_list through ViewDataBinding; root and attachToRoot follow
    // LayoutInflater.inflate semantics.
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false yields a detached root without container-derived layout
    // params.
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  public static FragmentDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_device_list.
    return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
  }
}
