/*
 * Wraps the ir_brand_item layout, exposing its brand text as a final field, and supplies static
 * factories that inflate the layout or bind an existing view. Public overloads use
 * DataBindingUtil's default component and forward to deprecated ones that pass
 * R.layout.ir_brand_item to ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * hands the text view to this constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class IrBrandItemBinding extends ViewDataBinding {
  /**
   * The text view under txt_brand, fixed for the life of the binding, so reusing the binding for
   * another item means setting new text on this same view.
   */
  @NonNull
  public final TextView txtBrand;

  protected IrBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBrand = txtBrand;
  }

  @NonNull
  public static IrBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IrBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IrBrandItemBinding>inflateInternal(inflater, R.layout.ir_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static IrBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IrBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrBrandItemBinding>inflateInternal(inflater, R.layout.ir_brand_item, null, false, component);
  }

  /**
   * Obtains the binding for a view already inflated from ir_brand_item instead of inflating a new
   * one.
   */
  public static IrBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IrBrandItemBinding)bind(component, view, R.layout.ir_brand_item);
  }
}
