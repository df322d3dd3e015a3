/*
 * Wraps the cmd_type_brightness_item layout with typed references to seven views: a clickable
 * header with image, title and description, and a content area with two horizontal sliders. The
 * inflate overloads create the view tree, and bind reuses one already inflated from the same
 * layout. Each shorter overload adds the default component and delegates. The constructor only
 * stores views that a subclass has found.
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

import rogo.iot.module.resource.ui.slide.SliderHorizontal;
import rogo.iot.module.rogo_app.R;

public abstract class CmdTypeBrightnessItemBinding extends ViewDataBinding {
  /**
   * A RelativeLayout used as the header container; the image and texts are separate fields.
   */
  @NonNull
  public final RelativeLayout btnBrightness;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Both sliders are the module's SliderHorizontal widget. Their range and listener methods come
   * from that class and are not set here.
   */
  @NonNull
  public final SliderHorizontal sliderBrightness;

  @NonNull
  public final SliderHorizontal sliderColorTemp;

  @NonNull
  public final TextView txtBrightnessDescription;

  @NonNull
  public final TextView txtBrightnessTitle;

  /**
   * The view parameters are in alphabetical field order: description comes before title. A
   * subclass must match this order, because both are TextViews and a swap would still compile.
   */
  protected CmdTypeBrightnessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnBrightness, AppCompatImageView imgBrightness,
      LinearLayout llContent, SliderHorizontal sliderBrightness, SliderHorizontal sliderColorTemp,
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

  @NonNull
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypeBrightnessItemBinding>inflateInternal(inflater, R.layout.cmd_type_brightness_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdTypeBrightnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // parent layout params.
    return ViewDataBinding.<CmdTypeBrightnessItemBinding>inflateInternal(inflater, R.layout.cmd_type_brightness_item, null, false, component);
  }

  public static CmdTypeBrightnessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeBrightnessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from cmd_type_brightness_item, because the
    // binding class is picked by that layout id.
    return (CmdTypeBrightnessItemBinding)bind(component, view, R.layout.cmd_type_brightness_item);
  }
}
