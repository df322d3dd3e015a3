/*
 * Holds the binding for group_type_item, whose only exposed child is a single TextView stored in a
 * final field. Each factory resolves R.layout.group_type_item through ViewDataBinding, either
 * inflating it or wrapping a view that already exists. Factories without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class GroupTypeItemBinding extends ViewDataBinding {
  /**
   * The only child reference; callers set the group type text on it directly.
   */
  @NonNull
  public final TextView txtGroupType;

  /**
   * Stores the single text view after ViewDataBinding records the component, root and field count.
   */
  protected GroupTypeItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView txtGroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGroupType = txtGroupType;
  }

  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set globally on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupTypeItemBinding)ViewDataBinding.<GroupTypeItemBinding>inflateInternal(inflater, R.layout.group_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the view to a container.
    return (GroupTypeItemBinding)ViewDataBinding.<GroupTypeItemBinding>inflateInternal(inflater, R.layout.group_type_item, null, false, component);
  }

  @NonNull
  public static GroupTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a group_type_item view inflated earlier, such as one reused by a list.
    return (GroupTypeItemBinding)bind(component, view, R.layout.group_type_item);
  }
}
