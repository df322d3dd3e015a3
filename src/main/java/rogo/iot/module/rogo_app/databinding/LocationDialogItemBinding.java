/*
 * Exposes three views of the location_dialog_item layout as final fields: a group image and two
 * text views. Its static helpers either inflate a new tree from R.layout.location_dialog_item or
 * attach to an already inflated root view. The overloads without a component pass the library
 * default and forward to their deprecated counterparts, which perform the actual ViewDataBinding
 * call.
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

public abstract class LocationDialogItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, from views the subclass located.
   */
  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected LocationDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgGroup, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LocationDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new view to root only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationDialogItemBinding>inflateInternal(inflater, R.layout.location_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent-derived layout
    // params.
    return ViewDataBinding.<LocationDialogItemBinding>inflateInternal(inflater, R.layout.location_dialog_item, null, false, component);
  }

  public static LocationDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a location_dialog_item tree. Calling it again on the same view yields
    // the binding already stored there.
    return (LocationDialogItemBinding)bind(component, view, R.layout.location_dialog_item);
  }
}
