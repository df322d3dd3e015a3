/*
 * Exposes the single device-type label of the item_label_dev_type layout and provides static
 * factories for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the label in the inflated
 * tree and passes it to the constructor, so typeDev is fixed for the life of the binding.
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

public abstract class ItemLabelDevTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeDev;

  /**
   * Stores the label found by the subclass. The observable-field count goes straight to
   * ViewDataBinding.
   */
  protected ItemLabelDevTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeDev = typeDev;
  }

  @NonNull
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_label_dev_type with the given parent, attach flag and component.
    return ViewDataBinding.<ItemLabelDevTypeBinding>inflateInternal(inflater, R.layout.item_label_dev_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the label item comes back detached.
    return ViewDataBinding.<ItemLabelDevTypeBinding>inflateInternal(inflater, R.layout.item_label_dev_type, null, false, component);
  }

  public static ItemLabelDevTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelDevTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemLabelDevTypeBinding)bind(component, view, R.layout.item_label_dev_type);
  }
}
