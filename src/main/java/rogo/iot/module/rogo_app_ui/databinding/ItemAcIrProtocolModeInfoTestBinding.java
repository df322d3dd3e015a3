/*
 * Keeps fixed references to the image, container and name text of the
 * item_ac_ir_protocol_mode_info_test layout, and offers static factories for it. The
 * three-argument and one-argument inflate calls take the default component and pass it on to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with this layout id.
 * The bind pair works the same way through ViewDataBinding.bind. The subclass locates the views
 * and supplies them to the constructor once, so the public fields always refer to the views of a
 * single inflated hierarchy.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class ItemAcIrProtocolModeInfoTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMode;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView txtModeName;

  /**
   * Stores the views the subclass found. The count goes to ViewDataBinding unchanged and tells it
   * how many observable fields this binding tracks.
   */
  protected ItemAcIrProtocolModeInfoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMode,
      LinearLayout llMode,
      TextView txtModeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMode = imgMode;
    this.llMode = llMode;
    this.txtModeName = txtModeName;
  }

  @NonNull
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and in that case no layout parameters come
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed through unchanged to inflateInternal together
    // with this layout's id.
    return ViewDataBinding.<ItemAcIrProtocolModeInfoTestBinding>inflateInternal(inflater, R.layout.item_ac_ir_protocol_mode_info_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcIrProtocolModeInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the result is a detached view tree
    // whose top view has no parent layout parameters.
    return ViewDataBinding.<ItemAcIrProtocolModeInfoTestBinding>inflateInternal(inflater, R.layout.item_ac_ir_protocol_mode_info_test, null, false, component);
  }

  public static ItemAcIrProtocolModeInfoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcIrProtocolModeInfoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view of this layout and narrows the returned
    // ViewDataBinding to this type.
    return (ItemAcIrProtocolModeInfoTestBinding)bind(component, view, R.layout.item_ac_ir_protocol_mode_info_test);
  }
}
