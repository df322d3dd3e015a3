/*
 * Abstract data-binding holder for a label-editing item layout, exposing an EditText and a
 * TextView as public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with edit_element_label_item, and the
 * library creates the registered concrete binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class EditElementLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final TextView txtLabel;

  /**
   * Called by the subclass with the two views it cast from its bindings array; edtLabel comes
   * first in the argument order.
   */
  protected EditElementLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtLabel, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLabel = edtLabel;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static EditElementLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; parent and attach handling are the same as in the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditElementLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only provides layout
    // parameters, which matters when the item is placed in a list.
    return ViewDataBinding.<EditElementLabelItemBinding>inflateInternal(inflater, R.layout.edit_element_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditElementLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditElementLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and the caller must add it to a container.
    return ViewDataBinding.<EditElementLabelItemBinding>inflateInternal(inflater, R.layout.edit_element_label_item, null, false, component);
  }

  public static EditElementLabelItemBinding bind(@NonNull View view) {
    // The view must already be inflated from edit_element_label_item, because bind finds the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditElementLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (EditElementLabelItemBinding)bind(component, view, R.layout.edit_element_label_item);
  }
}
