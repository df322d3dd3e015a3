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

/**
 * Typed holder for the views of selector_item. divider is typed as a plain View, so only View
 * methods are available on it.
 */
public abstract class SelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final TextView txtItem;

  /**
   * Order is divider, check image, text. divider is typed View, so any view could be passed in its
   * place without a compile error.
   */
  protected SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imgSelected, TextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgSelected = imgSelected;
    this.txtItem = txtItem;
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selector_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<SelectorItemBinding>inflateInternal(inflater, R.layout.selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selector_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout params are applied.
    return ViewDataBinding.<SelectorItemBinding>inflateInternal(inflater, R.layout.selector_item, null, false, component);
  }

  public static SelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from selector_item.
    return (SelectorItemBinding)bind(component, view, R.layout.selector_item);
  }
}
