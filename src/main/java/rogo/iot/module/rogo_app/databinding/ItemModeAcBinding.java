/*
 * Holds typed references to the three views of the item_mode_ac layout: an image, a LinearLayout
 * and a label. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one. So every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_mode_ac, and every bind path ends in the
 * library's bind with the same id.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class ItemModeAcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final LinearLayout lnBg;

  @NonNull
  public final TextView txtLabel;

  /**
   * Subclasses pass in the views they located in the layout. The fields are final, so each
   * reference is set once here and stays fixed for the life of the binding.
   */
  protected ItemModeAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItem, LinearLayout lnBg, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.lnBg = lnBg;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ItemModeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library both what to inflate and which binding class to build for
    // it.
    return ViewDataBinding.<ItemModeAcBinding>inflateInternal(inflater, R.layout.item_mode_ac, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot of false leave the inflated view without a parent, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemModeAcBinding>inflateInternal(inflater, R.layout.item_mode_ac, null, false, component);
  }

  public static ItemModeAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModeAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from item_mode_ac.
    return (ItemModeAcBinding)bind(component, view, R.layout.item_mode_ac);
  }
}
