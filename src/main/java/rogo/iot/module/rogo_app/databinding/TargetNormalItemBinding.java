/*
 * Exposes the views of the target_normal_item layout: a check box, the ConstraintLayout item
 * container, an image, a color indicator, a linear container and two texts. Static inflate
 * factories resolve a data binding component and call ViewDataBinding.inflateInternal with the
 * layout id, and the bind factories wrap a root that already exists. In the concrete binding,
 * ctlItem is the layout's root view itself, so item-wide changes applied to ctlItem affect the
 * whole row. The references are final and set only in the constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;
import rogo.iot.module.rogo_app.utils.common_ui.IndicatorColorDynamic;

public abstract class TargetNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDevice;

  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final IndicatorColorDynamic indicatorColor;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * Views come in field-name order from the concrete binding, which is not the order of its
   * bindings slots; for example, ctlItem comes from slot 0 and txtDeviceTitle from slot 3.
   */
  protected TargetNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDevice, ConstraintLayout ctlItem, AppCompatImageView imgDevice,
      IndicatorColorDynamic indicatorColor, LinearLayout linearLayout4, TextView txtDeviceDesc,
      TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDevice = cbDevice;
    this.ctlItem = ctlItem;
    this.imgDevice = imgDevice;
    this.indicatorColor = indicatorColor;
    this.linearLayout4 = linearLayout4;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, possibly null. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; inflateInternal builds the item and returns its binding typed as this
    // class.
    return ViewDataBinding.<TargetNormalItemBinding>inflateInternal(inflater, R.layout.target_normal_item, root, attachToRoot, component);
  }

  @NonNull
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so a list adapter that calls this gets an item without container layout
    // parameters.
    return ViewDataBinding.<TargetNormalItemBinding>inflateInternal(inflater, R.layout.target_normal_item, null, false, component);
  }

  public static TargetNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be a root inflated from target_normal_item, because the cast relies on the
    // binding created for that layout id.
    return (TargetNormalItemBinding)bind(component, view, R.layout.target_normal_item);
  }
}
