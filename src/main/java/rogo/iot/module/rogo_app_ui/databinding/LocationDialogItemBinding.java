/*
 * Exposes the location_dialog_item views as non-null fields: a group image and title and
 * description texts. Every inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload reaches ViewDataBinding.bind. The short forms add
 * DataBindingUtil's default component. A subclass finds the views and passes them to the protected
 * constructor.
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

public abstract class LocationDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  protected LocationDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgGroup,
      TextView txtDesc,
      TextView txtTitle) {
    // _localFieldCount sizes the base class's field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LocationDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own component, which the short forms replace with
    // the default.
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
    // No parent: no inherited layout params and no attachment.
    return ViewDataBinding.<LocationDialogItemBinding>inflateInternal(inflater, R.layout.location_dialog_item, null, false, component);
  }

  public static LocationDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from location_dialog_item.
    return (LocationDialogItemBinding)bind(component, view, R.layout.location_dialog_item);
  }
}
