/*
 * Holds typed references to the views of the cmd_type_brightness_item layout: an image, title and
 * description texts, a content container and two horizontal sliders. Every static inflate and bind
 * method ends in a ViewDataBinding call that carries this layout id. Each returns an instance
 * whose constructor has already filled all the view fields. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class CmdTypeBrightnessItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views supplied by a
   * subclass, so it never changes afterwards.
   */
  @NonNull
  public final RelativeLayout btnBrightness;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SliderHorizontal sliderBrightness;

  @NonNull
  public final SliderHorizontal sliderColorTemp;

  @NonNull
  public final TextView txtBrightnessDescription;

  @NonNull
  public final TextView txtBrightnessTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. Both sliders share one type, so
   * passing them in swapped order would still compile.
   */
  protected CmdTypeBrightnessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBrightness, AppCompatImageView imgBrightness, LinearLayout llContent,
      SliderHorizontal sliderBrightness, SliderHorizontal sliderColorTemp,
      TextView txtBrightnessDescription, TextView txtBrightnessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrightness = btnBrightness;
    this.imgBrightness = imgBrightness;
    this.llContent = llContent;
    this.sliderBrightness = sliderBrightness;
    this.sliderColorTemp = sliderColorTemp;
    this.txtBrightnessDescription = txtBrightnessDescription;
    this.txtBrightnessTitle = txtBrightnessTitle;
  }

  /**
   * Equivalent to passing a null root and attachToRoot false with the default component, so the
   * returned tree has no parent.
   */
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params, as with
   * LayoutInflater.
   */
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypeBrightnessItemBinding>inflateInternal(inflater, R.layout.cmd_type_brightness_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmdTypeBrightnessItemBinding>inflateInternal(inflater, R.layout.cmd_type_brightness_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from cmd_type_brightness_item and casts the shared bind result
   * to this type.
   */
  public static CmdTypeBrightnessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeBrightnessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmdTypeBrightnessItemBinding)bind(component, view, R.layout.cmd_type_brightness_item);
  }
}
