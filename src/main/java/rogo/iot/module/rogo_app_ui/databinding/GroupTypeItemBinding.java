/*
 * Wraps the group_type_item layout, whose only exposed view is the group-type text, and offers
 * static inflate and bind factories for it. Public overloads add DataBindingUtil's default
 * component and forward to deprecated ones that pass the layout id to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, which hands the text view to this constructor.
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

public abstract class GroupTypeItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it refers to the view under txt_group_type in the tree this
   * binding was built from.
   */
  @NonNull
  public final TextView txtGroupType;

  protected GroupTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtGroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGroupType = txtGroupType;
  }

  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupTypeItemBinding>inflateInternal(inflater, R.layout.group_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupTypeItemBinding>inflateInternal(inflater, R.layout.group_type_item, null, false, component);
  }

  /**
   * Use on a view from group_type_item, such as an item view created earlier, to obtain its
   * binding without inflating again.
   */
  public static GroupTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupTypeItemBinding)bind(component, view, R.layout.group_type_item);
  }
}
