/*
 * Binds the ir_category_item layout, holding its category image and category text as final fields,
 * and provides static factories to inflate the layout or wrap a view already inflated from it.
 * Each public overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that hands R.layout.ir_category_item to ViewDataBinding. The concrete subclass it
 * builds passes both views into this constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class IrCategoryItemBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, so the subclass cast only succeeds when the view under
   * img_category is that type or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final TextView txtCategory;

  protected IrCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCategory,
      TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IrCategoryItemBinding>inflateInternal(inflater, R.layout.ir_category_item, root, attachToRoot, component);
  }

  /**
   * Creates the view without a parent and unattached; the root's XML layout parameters have no
   * parent to apply to until it is added somewhere.
   */
  @NonNull
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrCategoryItemBinding>inflateInternal(inflater, R.layout.ir_category_item, null, false, component);
  }

  public static IrCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IrCategoryItemBinding)bind(component, view, R.layout.ir_category_item);
  }
}
