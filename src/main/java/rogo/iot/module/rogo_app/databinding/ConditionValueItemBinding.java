/*
 * Wraps the condition_value_item layout, whose single TextView is exposed as txtVal, and creates
 * that wrapper either by inflating R.layout.condition_value_item or by binding a root view already
 * inflated from it. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which do the work.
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

public abstract class ConditionValueItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view inside this binding's
   * root for the binding's whole life.
   */
  @NonNull
  public final TextView txtVal;

  protected ConditionValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVal = txtVal;
  }

  @NonNull
  public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has no effect when root is null; in that case the tree comes back detached
    // whatever the flag says.
    return ViewDataBinding.<ConditionValueItemBinding>inflateInternal(inflater, R.layout.condition_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ConditionValueItemBinding>inflateInternal(inflater, R.layout.condition_value_item, null, false, component);
  }

  public static ConditionValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly, so the view passed in must be the root of a
    // condition_value_item tree for the cast to hold.
    return (ConditionValueItemBinding)bind(component, view, R.layout.condition_value_item);
  }
}
