/*
 * Holds the views of the target_group_item layout: a check box, an image, a linear container and a
 * title text. Static factories either inflate the layout through ViewDataBinding.inflateInternal
 * or wrap an existing root view through the library's bind lookup. Both kinds of path name the
 * same layout id, and the overloads without a component fall back to the default DataBindingUtil
 * component. The view references are final and set only by the constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TargetGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final AppCompatImageView imgGroup;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the views from a concrete binding after it has searched the view tree, and keeps them
   * as given. _localFieldCount is passed on for observable field tracking.
   */
  protected TargetGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGroup, AppCompatImageView imgGroup, LinearLayout linearLayout4,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGroup = cbGroup;
    this.imgGroup = imgGroup;
    this.linearLayout4 = linearLayout4;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. When attachToRoot is false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; it returns the binding that inflateInternal creates for
    // target_group_item.
    return ViewDataBinding.<TargetGroupItemBinding>inflateInternal(inflater, R.layout.target_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated item stays detached and has no container layout
    // parameters.
    return ViewDataBinding.<TargetGroupItemBinding>inflateInternal(inflater, R.layout.target_group_item, null, false, component);
  }

  public static TargetGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from target_group_item; otherwise the cast has no matching
    // binding to rely on.
    return (TargetGroupItemBinding)bind(component, view, R.layout.target_group_item);
  }
}
