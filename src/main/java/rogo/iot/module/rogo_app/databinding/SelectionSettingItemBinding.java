/*
 * Exposes the views of the selection_setting_item layout: a LinearLayout named btnRoot, a
 * CheckBox, an image and title and description text views. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already built from
 * it. Overloads that omit a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass SelectionSettingItemBindingImpl fills these fields from a mapped array of views, where
 * btnRoot is the root of the layout itself. That subclass binds no variables, so everything shown
 * on screen is set by callers through these fields.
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

public abstract class SelectionSettingItemBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view. The Impl subclass takes it from index 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout btnRoot;

  /**
   * Only a reference to the widget is held here. Reading or changing the checked state goes
   * straight to the CheckBox.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor parameter order (btnRoot, cbSelect, imgSetting, txtDesc, txtTitle) is what the
   * Impl subclass passes by position. Reordering it here without changing the subclass would put
   * views in the wrong fields.
   */
  protected SelectionSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRoot, CheckBox cbSelect, AppCompatImageView imgSetting, TextView txtDesc,
      TextView txtTitle) {
    // Stores the component and root in the parent before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoot = btnRoot;
    this.cbSelect = cbSelect;
    this.imgSetting = imgSetting;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SelectionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selection_setting_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the view to root. False leaves it detached but sized with root's
    // layout parameters.
    return ViewDataBinding.<SelectionSettingItemBinding>inflateInternal(inflater, R.layout.selection_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.selection_setting_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view tree that the caller must add to a parent.
    return ViewDataBinding.<SelectionSettingItemBinding>inflateInternal(inflater, R.layout.selection_setting_item, null, false, component);
  }

  public static SelectionSettingItemBinding bind(@NonNull View view) {
    // Resolves the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SelectionSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.selection_setting_item. Any other layout makes
    // the cast throw.
    return (SelectionSettingItemBinding)bind(component, view, R.layout.selection_setting_item);
  }
}
