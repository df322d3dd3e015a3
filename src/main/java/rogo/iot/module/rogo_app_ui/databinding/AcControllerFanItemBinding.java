/*
 * Exposes the check box, icon and label of the ac_controller_fan_item layout as final fields and
 * provides inflate and bind factories for it. Overloads without a component pick DataBindingUtil's
 * default one and forward to the deprecated forms, which hand R.layout.ac_controller_fan_item to
 * ViewDataBinding. The library then builds the concrete subclass that fills the fields.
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

public abstract class AcControllerFanItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbSelect;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  /**
   * Parameter order follows the field names alphabetically, so the check box comes first.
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
    // With attachToRoot false the parent only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcControllerFanItemBinding>inflateInternal(inflater, R.layout.ac_controller_fan_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, layout_ attributes on the layout's root are ignored.
    return ViewDataBinding.<AcControllerFanItemBinding>inflateInternal(inflater, R.layout.ac_controller_fan_item, null, false, bindingComponent);
  }

  public static AcControllerFanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerFanItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from ac_controller_fan_item instead of inflating a new one;
    // the view must be that layout's root.
    return (AcControllerFanItemBinding)bind(bindingComponent, view, R.layout.ac_controller_fan_item);
  }
}
