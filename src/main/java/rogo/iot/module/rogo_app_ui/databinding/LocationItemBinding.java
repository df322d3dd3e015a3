/*
 * Exposes the location_item views as non-null fields: an edit button image, a group image, a title
 * and a description. Inflate overloads lead to ViewDataBinding.inflateInternal with that layout
 * id, and bind overloads lead to ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's
 * default component. The views arrive through the protected constructor from a subclass that has
 * already located them.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class LocationItemBinding extends ViewDataBinding {
  /**
   * An image view used as the edit button; unlike location_dialog_item, this row has one.
   */
  @NonNull
  public final AppCompatImageView btnEditLoc;

  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEditLoc,
      AppCompatImageView imgGroup,
      TextView txtDesc,
      TextView txtTitle) {
    // Passing the count lets the base class allocate its field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditLoc = btnEditLoc;
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item joins root; root supplies layout params either way.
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
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, null, false, component);
  }

  public static LocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from location_item.
    return (LocationItemBinding)bind(component, view, R.layout.location_item);
  }
}
