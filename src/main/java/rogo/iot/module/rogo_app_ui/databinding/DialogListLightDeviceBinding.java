/*
 * Gives typed access to the views of dialog_list_light_device through the AndroidX data binding
 * library, including two RecyclerViews, custom BrightnessView, PowerView and SliderColorHue
 * controls from rogo.iot.module.resource.ui, and a nested NavBackButtonBinding. The static inflate
 * overloads inflate the layout and bind it in one step, while bind wraps a tree already inflated
 * from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and a subclass fills the final
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.BrightnessView;
import rogo.iot.module.resource.ui.widget.PowerView;
import rogo.iot.module.resource.ui.widget.SliderColorHue;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract: a subclass performs the view lookup and calls the protected constructor, so callers
 * obtain instances only from the static methods.
 */
public abstract class DialogListLightDeviceBinding extends ViewDataBinding {
  @NonNull
  public final BrightnessView brightnessView;

  @NonNull
  public final TextView btnController;

  @NonNull
  public final TextView btnDevice;

  /**
   * A nested binding, not a view; the back button's views are reached through its own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final AppCompatImageView imgRgb;

  @NonNull
  public final LinearLayout layoutBrightness;

  @NonNull
  public final LinearLayout layoutController;

  @NonNull
  public final LinearLayout layoutRgb;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final PowerView powerView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvLights;

  @NonNull
  public final SliderColorHue sliderHue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Each argument is stored in the field of the same name. Five parameters are LinearLayout, four
   * TextView, and two each AppCompatImageView and RecyclerView, so rvColor and rvLights, for
   * example, can be swapped without a compile error; the order must follow the field list exactly.
   */
  protected DialogListLightDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrightnessView brightnessView, TextView btnController,
      TextView btnDevice, NavBackButtonBinding btnNavBack, AppCompatImageView imgBrightness,
      AppCompatImageView imgRgb, LinearLayout layoutBrightness, LinearLayout layoutController,
      LinearLayout layoutRgb, LinearLayout llController, LinearLayout llTab, PowerView powerView,
      RecyclerView rvColor, RecyclerView rvLights, SliderColorHue sliderHue, TextView txtTitle,
      TextView txtTitle0) {
    // Passes the component, root view and observed local field count to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessView = brightnessView;
    this.btnController = btnController;
    this.btnDevice = btnDevice;
    this.btnNavBack = btnNavBack;
    this.imgBrightness = imgBrightness;
    this.imgRgb = imgRgb;
    this.layoutBrightness = layoutBrightness;
    this.layoutController = layoutController;
    this.layoutRgb = layoutRgb;
    this.llController = llController;
    this.llTab = llTab;
    this.powerView = powerView;
    this.rvColor = rvColor;
    this.rvLights = rvLights;
    this.sliderHue = sliderHue;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root, when not null, only for the
   * top view's layout parameters.
   */
  @NonNull
  public static DialogListLightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListLightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_list_light_device and returns the binding created for it; component
    // may be null.
    return ViewDataBinding.<DialogListLightDeviceBinding>inflateInternal(inflater, R.layout.dialog_list_light_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListLightDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListLightDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached with no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<DialogListLightDeviceBinding>inflateInternal(inflater, R.layout.dialog_list_light_device, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_list_light_device, because the lookup
   * is keyed on that layout id.
   */
  public static DialogListLightDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListLightDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id yielding a DialogListLightDeviceBinding.
    return (DialogListLightDeviceBinding)bind(component, view, R.layout.dialog_list_light_device);
  }
}
