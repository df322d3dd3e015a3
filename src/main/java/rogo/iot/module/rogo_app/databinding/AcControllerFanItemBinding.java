/*
 * Holds the checkbox, icon and label views of the ac_controller_fan_item layout and builds that
 * layout through two routes. The inflate overloads create new views through
 * ViewDataBinding.inflateInternal, and bind wraps views that already exist. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overload that does, so
 * both routes share one code path per shape.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class AcControllerFanItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbSelect;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  /**
   * A subclass must pass the views in this order: checkbox, image, text. Swapping them would
   * assign the wrong view to each final field.
   */
  protected AcControllerFanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckbSelect, AppCompatImageView imgIcon, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckbSelect = ckbSelect;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base type; the concrete object is
    // whatever class the binding framework maps to this layout.
    return (AcControllerFanItemBinding)ViewDataBinding.<AcControllerFanItemBinding>inflateInternal(inflater, R.layout.ac_controller_fan_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached.
    return (AcControllerFanItemBinding)ViewDataBinding.<AcControllerFanItemBinding>inflateInternal(inflater, R.layout.ac_controller_fan_item, null, false, component);
  }

  public static AcControllerFanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerFanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an ac_controller_fan_item layout, because the layout
    // id given here identifies which binding to build.
    return (AcControllerFanItemBinding)bind(component, view, R.layout.ac_controller_fan_item);
  }
}
