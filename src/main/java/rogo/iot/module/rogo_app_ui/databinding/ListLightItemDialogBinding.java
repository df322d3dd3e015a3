/*
 * Exposes the list_light_item_dialog views as non-null fields: a device image, a SwitchView, and
 * title and description texts. The inflate overloads route to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads route to ViewDataBinding.bind. Both use DataBindingUtil's
 * default component when none is given. A subclass supplies the located views to the protected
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

import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class ListLightItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  /**
   * SwitchView is the resource module's widget, not a platform switch.
   */
  @NonNull
  public final SwitchView swDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  protected ListLightItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      SwitchView swDevice,
      TextView txtDesc,
      TextView txtTitle) {
    // The base class uses _localFieldCount to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.swDevice = swDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListLightItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated.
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
    // Null parent and no attach: the caller adds the root itself.
    return ViewDataBinding.<ListLightItemDialogBinding>inflateInternal(inflater, R.layout.list_light_item_dialog, null, false, component);
  }

  public static ListLightItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLightItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_light_item_dialog.
    return (ListLightItemDialogBinding)bind(component, view, R.layout.list_light_item_dialog);
  }
}
