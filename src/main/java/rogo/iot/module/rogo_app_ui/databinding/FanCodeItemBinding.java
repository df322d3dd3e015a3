/*
 * Exposes the frame, image and text views of the fan_code_item layout and creates them from static
 * factories. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.fan_code_item and differs only in parent, attach flag and component. bind turns an
 * existing root view of that layout into this type.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * As the subclass shows, btnFanCode receives the layout's root view rather than a child.
 */
public abstract class FanCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnFanCode;

  @NonNull
  public final AppCompatImageView imgFanCode;

  @NonNull
  public final TextView txtFanCode;

  /**
   * Stores the views as given and does no other setup.
   */
  protected FanCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnFanCode,
      AppCompatImageView imgFanCode,
      TextView txtFanCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFanCode = btnFanCode;
    this.imgFanCode = imgFanCode;
    this.txtFanCode = txtFanCode;
  }

  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated frame is added to root; if false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FanCodeItemBinding>inflateInternal(inflater, R.layout.fan_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached and leaves placement to the caller.
    return ViewDataBinding.<FanCodeItemBinding>inflateInternal(inflater, R.layout.fan_code_item, null, false, component);
  }

  public static FanCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result has this type only when view is the root of a fan_code_item layout.
    return (FanCodeItemBinding)bind(component, view, R.layout.fan_code_item);
  }
}
