/*
 * Holds typed references to the check box, image and text views of the element_info_item layout,
 * and offers static factories that create or adopt them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.element_info_item, and both bind overloads go
 * through ViewDataBinding.bind, so the concrete subclass does the actual view lookup.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract: the subclass constructor finds the three views and passes them in, so callers reach
 * widgets through these fields instead of searching the view tree.
 */
public abstract class ElementInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBtn;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final TextView txtEle;

  /**
   * Only stores the views it receives; the super call records the component, the root and the
   * number of observed fields.
   */
  protected ElementInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBtn,
      AppCompatImageView imgBtn,
      TextView txtEle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBtn = cbBtn;
    this.imgBtn = imgBtn;
    this.txtEle = txtEle;
  }

  @NonNull
  public static ElementInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the result matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ElementInfoItemBinding>inflateInternal(inflater, R.layout.element_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ElementInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ElementInfoItemBinding>inflateInternal(inflater, R.layout.element_info_item, null, false, component);
  }

  public static ElementInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding has this type only when view is the root of an element_info_item
    // layout.
    return (ElementInfoItemBinding)bind(component, view, R.layout.element_info_item);
  }
}
