/*
 * Exposes the single TextView of the item_tv_code layout and provides the static inflate and bind
 * factories for that layout. Each component-free overload forwards DataBindingUtil's default
 * component to its counterpart. That counterpart calls into ViewDataBinding with
 * R.layout.item_tv_code.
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

public abstract class ItemTvCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtIrCode;

  /**
   * Stores the one view the subclass located. The field is final and set only here.
   */
  protected ItemTvCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtIrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIrCode = txtIrCode;
  }

  @NonNull
  public static ItemTvCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_tv_code and returns the binding built for it.
    return ViewDataBinding.<ItemTvCodeBinding>inflateInternal(inflater, R.layout.item_tv_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ItemTvCodeBinding>inflateInternal(inflater, R.layout.item_tv_code, null, false, component);
  }

  public static ItemTvCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_tv_code.
    return (ItemTvCodeBinding)bind(component, view, R.layout.item_tv_code);
  }
}
