/*
 * Declares the typed handles for a device-configuration type row: a MaterialCardView and two image
 * views. The static factories inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.device_config_type_item, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The protected constructor only stores the three
 * views it is handed.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DeviceConfigTypeItemBinding extends ViewDataBinding {
  /**
   * The field is typed as MaterialCardView, so card-specific methods can be called without a cast.
   */
  @NonNull
  public final MaterialCardView btnConfig;

  @NonNull
  public final AppCompatImageView imgSection;

  @NonNull
  public final AppCompatImageView imgSectionText;

  /**
   * The parameters are in the order btnConfig, imgSection, imgSectionText.
   * DeviceConfigTypeItemBindingImpl supplies slots 1, 2 and 3 in that order.
   */
  protected DeviceConfigTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnConfig,
      AppCompatImageView imgSection,
      AppCompatImageView imgSectionText) {
    // The base class is constructed first, with the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfig = btnConfig;
    this.imgSection = imgSection;
    this.imgSectionText = imgSectionText;
  }

  @NonNull
  public static DeviceConfigTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConfigTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_config_type_item. attachToRoot controls whether the view is added to root or
    // only takes its layout parameters.
    return ViewDataBinding.<DeviceConfigTypeItemBinding>inflateInternal(inflater, R.layout.device_config_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConfigTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConfigTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view stays unattached until the caller adds it.
    return ViewDataBinding.<DeviceConfigTypeItemBinding>inflateInternal(inflater, R.layout.device_config_type_item, null, false, component);
  }

  public static DeviceConfigTypeItemBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConfigTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return this layout's binding type for the given view.
    return (DeviceConfigTypeItemBinding)bind(component, view, R.layout.device_config_type_item);
  }
}
