/*
 * Binds the add_remove_item layout, an item with a device image, a title, a description and a link
 * text, to typed fields. Inflation goes through inflateInternal with R.layout.add_remove_item,
 * either attached to a given parent or unattached, and bind wraps a view that already exists. The
 * overloads without a component argument forward to the deprecated ones using the default
 * component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class AddRemoveItemBinding extends ViewDataBinding {
  /**
   * A TextView used as the clickable link, so any listener is set by the caller.
   */
  @NonNull
  public final TextView btnLink;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The fields are final and assigned only here, so they point at the same views for the life of
   * the binding.
   */
  protected AddRemoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLink, AppCompatImageView imgDevice, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AddRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a RecyclerView parent with attachToRoot false gives the item its parent's layout
    // params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRemoveItemBinding>inflateInternal(inflater, R.layout.add_remove_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root layout params are not resolved against any container.
    return ViewDataBinding.<AddRemoveItemBinding>inflateInternal(inflater, R.layout.add_remove_item, null, false, component);
  }

  public static AddRemoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRemoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose the concrete binding class for this view.
    return (AddRemoveItemBinding)bind(component, view, R.layout.add_remove_item);
  }
}
