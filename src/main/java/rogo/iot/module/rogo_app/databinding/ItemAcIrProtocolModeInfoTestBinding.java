/*
 * Exposes the views of the item_ac_ir_protocol_mode_info_test layout: a root LinearLayout holding
 * a mode image and a mode name text view. This layout has the same container and text as the
 * checkbox variant, but an AppCompatImageView takes the checkbox's place.
 * ItemAcIrProtocolModeInfoTestBindingImpl supplies the views. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cast the base bind
 * result. Component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class ItemAcIrProtocolModeInfoTestBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets this image, so callers set its drawable or state directly.
   */
  @NonNull
  public final AppCompatImageView imgMode;

  /**
   * The root of the layout; the concrete subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView txtModeName;

  /**
   * The parameter order is image, container, text; the Impl passes bindings[1], bindings[0] and
   * bindings[2] in that order.
   */
  protected ItemAcIrProtocolModeInfoTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgMode, LinearLayout llMode,
      TextView txtModeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMode = imgMode;
    this.llMode = llMode;
    this.txtModeName = txtModeName;
  }

  @NonNull
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcIrProtocolModeInfoTestBinding>inflateInternal(inflater, R.layout.item_ac_ir_protocol_mode_info_test, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcIrProtocolModeInfoTestBinding>inflateInternal(inflater, R.layout.item_ac_ir_protocol_mode_info_test, null, false, component);
  }

  public static ItemAcIrProtocolModeInfoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_ac_ir_protocol_mode_info_test, because the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemAcIrProtocolModeInfoTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAcIrProtocolModeInfoTestBinding)bind(component, view, R.layout.item_ac_ir_protocol_mode_info_test);
  }
}
