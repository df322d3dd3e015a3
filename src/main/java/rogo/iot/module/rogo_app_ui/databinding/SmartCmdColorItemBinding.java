/*
 * Holds the eight view fields of the smart_cmd_color_item layout, among them a RecyclerView and a
 * SliderColorHue, and gives static factories for them. inflate creates a new tree from the layout,
 * and bind wraps one already inflated. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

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
   * Parameters follow the field names alphabetically, not the view order. A subclass must pass
   * each view in the matching position, for example the root RelativeLayout fifth as
   * rlControlColor.
   */
  protected SmartCmdColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvColor,
      AppCompatImageView imgColor,
      LinearLayout llControlColor,
      RecyclerView rcvColor,
      RelativeLayout rlControlColor,
      SliderColorHue sliderHue,
      TextView txtLabelColor,
      TextView txtLabelColorDesc) {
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
    // With attachToRoot false, root only supplies layout params for the returned top view; with
    // true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartCmdColorItemBinding>inflateInternal(inflater, R.layout.smart_cmd_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached and its top-level layout_* attributes
    // are ignored.
    return ViewDataBinding.<SmartCmdColorItemBinding>inflateInternal(inflater, R.layout.smart_cmd_color_item, null, false, component);
  }

  public static SmartCmdColorItemBinding bind(@NonNull View view) {
    // Reads the default component at each call and forwards it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a smart_cmd_color_item layout.
    return (SmartCmdColorItemBinding)bind(component, view, R.layout.smart_cmd_color_item);
  }
}
