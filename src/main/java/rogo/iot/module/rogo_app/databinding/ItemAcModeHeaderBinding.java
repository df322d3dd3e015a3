/*
 * Wraps the item_ac_mode_header layout and holds a direct reference to its mode text view. The
 * inflate overloads route through ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads cast the result of the base bind call. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their @Deprecated siblings.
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

public abstract class ItemAcModeHeaderBinding extends ViewDataBinding {
  /**
   * The only view this binding holds, set once in the constructor; callers set the header text
   * through it.
   */
  @NonNull
  public final TextView txtMode;

  protected ItemAcModeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMode = txtMode;
  }

  /**
   * When attachToRoot is true the layout is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemAcModeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcModeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcModeHeaderBinding>inflateInternal(inflater, R.layout.item_ac_mode_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcModeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcModeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcModeHeaderBinding>inflateInternal(inflater, R.layout.item_ac_mode_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an item_ac_mode_header layout,
   * because the result is cast to this type.
   */
  public static ItemAcModeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcModeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAcModeHeaderBinding)bind(component, view, R.layout.item_ac_mode_header);
  }
}
