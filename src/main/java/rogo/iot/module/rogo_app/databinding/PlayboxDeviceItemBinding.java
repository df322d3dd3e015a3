/*
 * Holds typed references to the image, count text and title text of the playbox_device_item
 * layout. A row is created either by inflating the layout or by binding to a view already on hand.
 * The component-free overloads forward DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding with the playbox_device_item id.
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

@SuppressWarnings("deprecation")
public abstract class PlayboxDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * The subclass passes the views in fixed parameter order: image, count text, then title text.
   * This constructor stores them after the base constructor has run.
   */
  protected PlayboxDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtCount, TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtCount = txtCount;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // tree joins it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end in inflateInternal with the same layout id.
    return ViewDataBinding.<PlayboxDeviceItemBinding>inflateInternal(inflater, R.layout.playbox_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayboxDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree's root keeps none of its layout_ attributes.
    return ViewDataBinding.<PlayboxDeviceItemBinding>inflateInternal(inflater, R.layout.playbox_device_item, null, false, component);
  }

  public static PlayboxDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayboxDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view from playbox_device_item without inflating it again.
    return (PlayboxDeviceItemBinding)bind(component, view, R.layout.playbox_device_item);
  }
}
