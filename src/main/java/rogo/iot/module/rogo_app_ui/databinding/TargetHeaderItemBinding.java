/*
 * Gives typed access to target_header_item, whose only bound view is the TextView targetHeader,
 * through static inflate and bind entry points. Overloads without a component fetch the default
 * component and forward to deprecated versions that pass the layout id to ViewDataBinding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class TargetHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView targetHeader;

  /**
   * Stores the single view passed in; the subclass passes the layout root here.
   */
  protected TargetHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView targetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetHeader = targetHeader;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only provides layout parameters.
   */
  @NonNull
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TargetHeaderItemBinding)ViewDataBinding.<TargetHeaderItemBinding>inflateInternal(inflater, R.layout.target_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TargetHeaderItemBinding)ViewDataBinding.<TargetHeaderItemBinding>inflateInternal(inflater, R.layout.target_header_item, null, false, component);
  }

  /**
   * Wraps an existing view from target_header_item using the default component; the cast in the
   * deprecated overload assumes that layout.
   */
  public static TargetHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetHeaderItemBinding)bind(component, view, R.layout.target_header_item);
  }
}
