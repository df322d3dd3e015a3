/*
 * Wraps the target_header_item layout, whose only exposed view is the targetHeader text. Inflating
 * goes through ViewDataBinding.inflateInternal with that layout id, and binding looks up an
 * existing root for the same id. Overloads without a component use the default DataBindingUtil
 * component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TargetHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView targetHeader;

  /**
   * Stores the single header view that a concrete binding found, and forwards the observable field
   * count to the base class.
   */
  protected TargetHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView targetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetHeader = targetHeader;
  }

  @NonNull
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null. The new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the type argument makes the result typed as this binding.
    return ViewDataBinding.<TargetHeaderItemBinding>inflateInternal(inflater, R.layout.target_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header gets no container layout parameters.
    return ViewDataBinding.<TargetHeaderItemBinding>inflateInternal(inflater, R.layout.target_header_item, null, false, component);
  }

  public static TargetHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for target_header_item, so view must be a root of that layout.
    return (TargetHeaderItemBinding)bind(component, view, R.layout.target_header_item);
  }
}
