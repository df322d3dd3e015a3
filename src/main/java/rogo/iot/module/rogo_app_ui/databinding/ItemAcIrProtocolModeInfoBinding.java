/*
 * Holds fixed references to the checkbox, container and name text of the
 * item_ac_ir_protocol_mode_info layout, and offers static ways to create or attach a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the three views in the inflated
 * hierarchy and passes them to the protected constructor, so the public fields are set once and
 * never reassigned.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class ItemAcIrProtocolModeInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMode;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView txtModeName;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected ItemAcIrProtocolModeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMode,
      LinearLayout llMode,
      TextView txtModeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMode = cbMode;
    this.llMode = llMode;
    this.txtModeName = txtModeName;
  }

  @NonNull
  public static ItemAcIrProtocolModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcIrProtocolModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcIrProtocolModeInfoBinding>inflateInternal(inflater, R.layout.item_ac_ir_protocol_mode_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcIrProtocolModeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcIrProtocolModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the top view gets no parent-derived layout parameters and stays detached,
    // so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ItemAcIrProtocolModeInfoBinding>inflateInternal(inflater, R.layout.item_ac_ir_protocol_mode_info, null, false, component);
  }

  public static ItemAcIrProtocolModeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcIrProtocolModeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the ViewDataBinding found
    // for this layout id to this type.
    return (ItemAcIrProtocolModeInfoBinding)bind(component, view, R.layout.item_ac_ir_protocol_mode_info);
  }
}
