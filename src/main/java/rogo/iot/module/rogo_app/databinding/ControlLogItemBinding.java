/*
 * Binds the control_log_item layout: one image view and three text views held in final fields,
 * created through static factories that either inflate R.layout.control_log_item or attach to a
 * root view already built from it. Overloads without a component use DataBindingUtil's default
 * one, and those without a parent inflate a detached tree.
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

public abstract class ControlLogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgController;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtDay, txtTime and txtTitle are all TextViews, so their arguments must match the parameter
   * order or each field would reference another view.
   */
  protected ControlLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgController, TextView txtDay, TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgController = imgController;
    this.txtDay = txtDay;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ControlLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) yields a root view given layout parameters from
    // parent but not added to it; the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlLogItemBinding>inflateInternal(inflater, R.layout.control_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static ControlLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout_ attributes on the XML root are not applied until the view is added to
    // a parent.
    return ViewDataBinding.<ControlLogItemBinding>inflateInternal(inflater, R.layout.control_log_item, null, false, component);
  }

  public static ControlLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from control_log_item.
    return (ControlLogItemBinding)bind(component, view, R.layout.control_log_item);
  }
}
