/*
 * Exposes four views of the list_light_item_dialog layout, including a SwitchView, as final
 * fields. Its static inflate and bind methods create or attach the binding. The short overloads
 * supply the default component and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.list_light_item_dialog, either inflating a fresh tree or wrapping an existing root
 * view.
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

import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app.R;

public abstract class ListLightItemDialogBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned only in the constructor and stay fixed for the binding's
   * life.
   */
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final SwitchView swDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes in views it has already located, and the count of observable fields it
   * watches.
   */
  protected ListLightItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, SwitchView swDevice, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.swDevice = swDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListLightItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot only adds the new view to root when root is present.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLightItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLightItemDialogBinding>inflateInternal(inflater, R.layout.list_light_item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListLightItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLightItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ListLightItemDialogBinding>inflateInternal(inflater, R.layout.list_light_item_dialog, null, false, component);
  }

  public static ListLightItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLightItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from list_light_item_dialog. An existing binding on that view
    // is reused.
    return (ListLightItemDialogBinding)bind(component, view, R.layout.list_light_item_dialog);
  }
}
