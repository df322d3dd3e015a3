/*
 * Holds typed references to the views of the target_group_item layout: a check box, an image, a
 * LinearLayout named linearLayout4 and a title text. It gives static inflate and bind entry
 * points. Overloads without a component fetch the default component and defer to deprecated twins,
 * which hand the layout id to ViewDataBinding. The constructor assigns each final field once from
 * the concrete subclass.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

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
   * Parameters are positional and in alphabetical field order, so the subclass must pass views in
   * exactly this order.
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

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TargetGroupItemBinding)ViewDataBinding.<TargetGroupItemBinding>inflateInternal(inflater, R.layout.target_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the view.
   */
  @NonNull
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TargetGroupItemBinding)ViewDataBinding.<TargetGroupItemBinding>inflateInternal(inflater, R.layout.target_group_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from target_group_item, using the default component.
   */
  public static TargetGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetGroupItemBinding)bind(component, view, R.layout.target_group_item);
  }
}
