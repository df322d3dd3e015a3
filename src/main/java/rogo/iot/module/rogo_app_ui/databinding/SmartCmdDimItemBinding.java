/*
 * Holds the seven views of the smart_cmd_dim_item layout as final fields, among them two
 * SliderHorizontal controls, and gives static factories for them. inflate builds a new tree from
 * the layout, and bind wraps one already inflated. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding.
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

import rogo.iot.module.resource.ui.slide.SliderHorizontal;
import rogo.iot.module.rogo_app_ui.R;

public abstract class SmartCmdDimItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLight;

  @NonNull
  public final LinearLayout llControlLight;

  @NonNull
  public final RelativeLayout rlControlBrightness;

  @NonNull
  public final SliderHorizontal sliderBrightness;

  @NonNull
  public final SliderHorizontal sliderColorTemp;

  @NonNull
  public final TextView txtLabelBrightnessDesc;

  @NonNull
  public final TextView txtLabelLight;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass its cast views in
   * this order. For example, sliderBrightness is fourth and sliderColorTemp fifth; both share one
   * type, so swapping them would still compile.
   */
  protected SmartCmdDimItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLight,
      LinearLayout llControlLight,
      RelativeLayout rlControlBrightness,
      SliderHorizontal sliderBrightness,
      SliderHorizontal sliderColorTemp,
      TextView txtLabelBrightnessDesc,
      TextView txtLabelLight) {
    // The superclass constructor must run first; each view field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLight = imgLight;
    this.llControlLight = llControlLight;
    this.rlControlBrightness = rlControlBrightness;
    this.sliderBrightness = sliderBrightness;
    this.sliderColorTemp = sliderColorTemp;
    this.txtLabelBrightnessDesc = txtLabelBrightnessDesc;
    this.txtLabelLight = txtLabelLight;
  }

  @NonNull
  public static SmartCmdDimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the returned top view; with
    // true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdDimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartCmdDimItemBinding>inflateInternal(inflater, R.layout.smart_cmd_dim_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdDimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdDimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree whose top-level layout_* attributes are not
    // applied.
    return ViewDataBinding.<SmartCmdDimItemBinding>inflateInternal(inflater, R.layout.smart_cmd_dim_item, null, false, component);
  }

  public static SmartCmdDimItemBinding bind(@NonNull View view) {
    // Takes the default component at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdDimItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a smart_cmd_dim_item layout.
    return (SmartCmdDimItemBinding)bind(component, view, R.layout.smart_cmd_dim_item);
  }
}
