/*
 * Exposes four views of the location_item layout as final fields: an edit button, a group image
 * and two text views. Static inflate overloads create a tree from R.layout.location_item, and bind
 * wraps one that already exists. The overloads without a component supply the default one and
 * forward to the deprecated overloads, so every route reaches the same ViewDataBinding call.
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

public abstract class LocationItemBinding extends ViewDataBinding {
  /**
   * This edit button and the other view fields are assigned once by the constructor and never
   * change.
   */
  @NonNull
  public final AppCompatImageView btnEditLoc;

  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass supplies the views in field-name order, along with the count of observable fields
   * it tracks.
   */
  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEditLoc, AppCompatImageView imgGroup, TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditLoc = btnEditLoc;
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect. With a real root and true, the new view
    // becomes root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned view to a container.
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, null, false, component);
  }

  public static LocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a location_item root. If a binding already exists on it, that binding is
    // returned.
    return (LocationItemBinding)bind(component, view, R.layout.location_item);
  }
}
