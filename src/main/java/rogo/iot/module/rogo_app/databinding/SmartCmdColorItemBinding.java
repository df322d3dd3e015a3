/*
 * Gives typed access to the views of the smart_cmd_color_item layout: an icon, a label with its
 * description, a control container, a colour card, a RecyclerView of colours and a SliderColorHue.
 * The root view itself is exposed as rlControlColor. Callers either inflate the layout through a
 * static inflate overload or wrap an existing view with bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. Only those variants refer
 * to R.layout.smart_cmd_color_item. The class is abstract, so a subclass must supply all eight
 * views to the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import rogo.iot.module.resource.ui.widget.SliderColorHue;
import rogo.iot.module.rogo_app.R;

public abstract class SmartCmdColorItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvColor;

  @NonNull
  public final AppCompatImageView imgColor;

  @NonNull
  public final LinearLayout llControlColor;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RelativeLayout rlControlColor;

  @NonNull
  public final SliderColorHue sliderHue;

  @NonNull
  public final TextView txtLabelColor;

  @NonNull
  public final TextView txtLabelColorDesc;

  /**
   * The eight view parameters follow the alphabetical order of the field names: card, image,
   * linear layout, recycler, relative layout, slider, label, label description. A subclass must
   * keep exactly this order, because both TextView parameters share one type and a swap would
   * still compile.
   */
  protected SmartCmdColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvColor, AppCompatImageView imgColor, LinearLayout llControlColor,
      RecyclerView rcvColor, RelativeLayout rlControlColor, SliderColorHue sliderHue,
      TextView txtLabelColor, TextView txtLabelColorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColor = cvColor;
    this.imgColor = imgColor;
    this.llControlColor = llControlColor;
    this.rcvColor = rcvColor;
    this.rlControlColor = rlControlColor;
    this.sliderHue = sliderHue;
    this.txtLabelColor = txtLabelColor;
    this.txtLabelColorDesc = txtLabelColorDesc;
  }

  @NonNull
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the binding uses whatever component was registered
    // globally with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot. The item is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SmartCmdColorItemBinding>inflateInternal(inflater, R.layout.smart_cmd_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<SmartCmdColorItemBinding>inflateInternal(inflater, R.layout.smart_cmd_color_item, null, false, component);
  }

  public static SmartCmdColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from smart_cmd_color_item.
    return (SmartCmdColorItemBinding)bind(component, view, R.layout.smart_cmd_color_item);
  }
}
