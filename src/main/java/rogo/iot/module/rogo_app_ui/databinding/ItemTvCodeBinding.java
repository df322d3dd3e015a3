/*
 * Exposes the single code text of the item_tv_code layout and static ways to build or attach it.
 * The inflate overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind. The subclass locates the text view and sets txtIrCode once through the
 * protected constructor.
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

public abstract class ItemTvCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtIrCode;

  /**
   * Stores the text view found by the subclass, and passes the observable-field count on to
   * ViewDataBinding.
   */
  protected ItemTvCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtIrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIrCode = txtIrCode;
  }

  @NonNull
  public static ItemTvCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tv_code with the caller's parent, attach choice and component.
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
    // Uses a null parent without attaching, so the item comes back detached.
    return ViewDataBinding.<ItemTvCodeBinding>inflateInternal(inflater, R.layout.item_tv_code, null, false, component);
  }

  public static ItemTvCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemTvCodeBinding)bind(component, view, R.layout.item_tv_code);
  }
}
