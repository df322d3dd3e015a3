/*
 * Wraps the ir_category_item layout and holds typed references to its category image and category
 * text. The inflate overloads create the layout through ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads attach to a view that is already inflated by casting the base bind
 * result. The component-free variants forward DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class IrCategoryItemBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, so a subclass must pass a view of that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final TextView txtCategory;

  /**
   * Both views are stored once here; _localFieldCount goes unchanged to the ViewDataBinding
   * constructor.
   */
  protected IrCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCategory, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IrCategoryItemBinding>inflateInternal(inflater, R.layout.ir_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result has to be added to a container
   * by the caller.
   */
  @NonNull
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrCategoryItemBinding>inflateInternal(inflater, R.layout.ir_category_item, null, false, component);
  }

  public static IrCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an ir_category_item layout, because the result is cast
   * to this type.
   */
  @Deprecated
  public static IrCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IrCategoryItemBinding)bind(component, view, R.layout.ir_category_item);
  }
}
