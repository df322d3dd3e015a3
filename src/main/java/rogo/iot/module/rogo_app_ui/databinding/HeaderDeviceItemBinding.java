/*
 * Binds the header_device_item layout, exposing three image views and four text views as final
 * fields. Static inflate and bind factories create or wrap the layout; the non-deprecated ones
 * supply DataBindingUtil's default component and forward to deprecated overloads, which give
 * R.layout.header_device_item to ViewDataBinding. The concrete subclass it returns passes all
 * seven views into this constructor, so the fields always belong to one view tree.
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

public abstract class HeaderDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAutomation;

  @NonNull
  public final AppCompatImageView imgPrimaryTrigger;

  @NonNull
  public final AppCompatImageView imgSecondaryTrigger;

  @NonNull
  public final TextView txtAutomationCmds;

  @NonNull
  public final TextView txtAutomationDesc;

  @NonNull
  public final TextView txtAutomationTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters arrive in alphabetical order of field name, matching slots 1 to 7 in the subclass;
   * reordering two text parameters here without changing the subclass would silently assign the
   * wrong views, since both casts still succeed.
   */
  protected HeaderDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAutomation,
      AppCompatImageView imgPrimaryTrigger,
      AppCompatImageView imgSecondaryTrigger,
      TextView txtAutomationCmds,
      TextView txtAutomationDesc,
      TextView txtAutomationTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAutomation = imgAutomation;
    this.imgPrimaryTrigger = imgPrimaryTrigger;
    this.imgSecondaryTrigger = imgSecondaryTrigger;
    this.txtAutomationCmds = txtAutomationCmds;
    this.txtAutomationDesc = txtAutomationDesc;
    this.txtAutomationTitle = txtAutomationTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent; with false the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDeviceItemBinding>inflateInternal(inflater, R.layout.header_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDeviceItemBinding>inflateInternal(inflater, R.layout.header_device_item, null, false, component);
  }

  public static HeaderDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderDeviceItemBinding)bind(component, view, R.layout.header_device_item);
  }
}
