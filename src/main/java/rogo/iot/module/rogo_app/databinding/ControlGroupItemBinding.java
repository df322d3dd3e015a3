/*
 * Exposes the four image views and two text views of the control_group_item layout as final fields
 * and offers static inflate and bind factories for it. Inflation runs through inflateInternal and
 * binding through the base bind, both keyed by R.layout.control_group_item; the shorter overloads
 * only fill in a null parent, false for attaching, or the default component before forwarding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class ControlGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgColor;

  @NonNull
  public final AppCompatImageView imgCurtain;

  @NonNull
  public final AppCompatImageView imgDim;

  @NonNull
  public final AppCompatImageView imgOnOff;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments must follow the parameter order: four parameters share the AppCompatImageView type
   * and two share TextView, so a swapped pair would compile yet point each field at the wrong
   * view.
   */
  protected ControlGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgColor, AppCompatImageView imgCurtain, AppCompatImageView imgDim,
      AppCompatImageView imgOnOff, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColor = imgColor;
    this.imgCurtain = imgCurtain;
    this.imgDim = imgDim;
    this.imgOnOff = imgOnOff;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result is the same as calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlGroupItemBinding>inflateInternal(inflater, R.layout.control_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step delegation: this adds the default component, and the next overload adds a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlGroupItemBinding>inflateInternal(inflater, R.layout.control_group_item, null, false, component);
  }

  public static ControlGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which holds only when the view is the root of a
    // control_group_item tree.
    return (ControlGroupItemBinding)bind(component, view, R.layout.control_group_item);
  }
}
