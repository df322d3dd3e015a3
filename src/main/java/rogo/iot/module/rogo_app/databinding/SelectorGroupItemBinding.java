/*
 * Gives typed access to the selector_group_item layout: a ShapeableImageView from the Material
 * Components library, a selected-state image and two text views, all as final fields. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already built from it. Each overload that omits a component forwards
 * DataBindingUtil.getDefaultComponent(), so only the component-taking overloads reach the data
 * binding runtime.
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

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app.R;

public abstract class SelectorGroupItemBinding extends ViewDataBinding {
  /**
   * Typed as ShapeableImageView, so the layout must declare that class for the subclass cast to
   * succeed.
   */
  @NonNull
  public final ShapeableImageView imgGroup;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtItemDesc;

  /**
   * Parameters follow the field order imgGroup, imgSelected, txtItem, txtItemDesc. A subclass
   * matches them by position.
   */
  protected SelectorGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgGroup, AppCompatImageView imgSelected, TextView txtItem,
      TextView txtItemDesc) {
    // The parent stores the root view and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.imgSelected = imgSelected;
    this.txtItem = txtItem;
    this.txtItemDesc = txtItemDesc;
  }

  @NonNull
  public static SelectorGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, giving the same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selector_group_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectorGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and may be null.
    return ViewDataBinding.<SelectorGroupItemBinding>inflateInternal(inflater, R.layout.selector_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selector_group_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectorGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the view is left to the caller.
    return ViewDataBinding.<SelectorGroupItemBinding>inflateInternal(inflater, R.layout.selector_group_item, null, false, component);
  }

  public static SelectorGroupItemBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SelectorGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.selector_group_item.
    return (SelectorGroupItemBinding)bind(component, view, R.layout.selector_group_item);
  }
}
