/*
 * Exposes four views of the element_cmd_info_item layout as final fields, with inflate and bind
 * routes that all pass R.layout.element_cmd_info_item to ViewDataBinding. The concrete binding
 * built there supplies the views to the protected constructor, which assigns each field once.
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

public abstract class ElementCmdInfoItemBinding extends ViewDataBinding {
  /**
   * Typed as View; imgBtn alone is an AppCompatImageView.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final TextView txtEle;

  @NonNull
  public final TextView txtEleDesc;

  /**
   * Argument order matches bindings[1] to bindings[4] in the subclass.
   */
  protected ElementCmdInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDelete,
      AppCompatImageView imgBtn,
      TextView txtEle,
      TextView txtEleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgBtn = imgBtn;
    this.txtEle = txtEle;
    this.txtEleDesc = txtEleDesc;
  }

  @NonNull
  public static ElementCmdInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementCmdInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params and the item view stays
    // detached.
    return ViewDataBinding.<ElementCmdInfoItemBinding>inflateInternal(inflater, R.layout.element_cmd_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ElementCmdInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementCmdInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ElementCmdInfoItemBinding>inflateInternal(inflater, R.layout.element_cmd_info_item, null, false, component);
  }

  public static ElementCmdInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementCmdInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast for element_cmd_info_item.
    return (ElementCmdInfoItemBinding)bind(component, view, R.layout.element_cmd_info_item);
  }
}
