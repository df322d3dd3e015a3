/*
 * Binding for item_label_dev_type that exposes the layout's one TextView as typeDev. The static
 * inflate and bind overloads delegate to ViewDataBinding for this layout id, and the overloads
 * without a component pick the default binding component. A subclass constructor assigns the field
 * once.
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

public abstract class ItemLabelDevTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeDev;

  /**
   * Called by a subclass with the label already located in the tree. The field is final and keeps
   * this reference for the binding's lifetime.
   */
  protected ItemLabelDevTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeDev = typeDev;
  }

  @NonNull
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the label's layout to root. With false, root still supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelDevTypeBinding>inflateInternal(inflater, R.layout.item_label_dev_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top element's layout_ attributes wait until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelDevTypeBinding>inflateInternal(inflater, R.layout.item_label_dev_type, null, false, component);
  }

  @NonNull
  public static ItemLabelDevTypeBinding bind(@NonNull View view) {
    // The view passed in must be the top view of item_label_dev_type, because binding is resolved
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelDevTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLabelDevTypeBinding)bind(component, view, R.layout.item_label_dev_type);
  }
}
