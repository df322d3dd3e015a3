/*
 * Gives typed access to the views of the touch_lock_setting_item layout: a clickable header with
 * an icon, title and description, and a content area with three text options and a number-picking
 * list. The static inflate overloads create those views from the layout, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so every route ends in
 * inflateInternal or the base bind with the same layout id.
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

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class TouchLockSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn15s;

  @NonNull
  public final TextView btn30s;

  @NonNull
  public final TextView btnCustomTime;

  @NonNull
  public final RelativeLayout btnRoot;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views the subclass has already found and stores each in a final field, so the
   * references never change for the life of the binding; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected TouchLockSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn15s, TextView btn30s, TextView btnCustomTime, RelativeLayout btnRoot,
      AppCompatImageView imgSetting, LinearLayout llContent, RecycleViewPickNumber rlView,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn15s = btn15s;
    this.btn30s = btn30s;
    this.btnCustomTime = btnCustomTime;
    this.btnRoot = btnRoot;
    this.imgSetting = imgSetting;
    this.llContent = llContent;
    this.rlView = rlView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * With a non-null root, the inflated view gets layout params from it, and attachToRoot set to
   * true also adds the view to root.
   */
  @NonNull
  public static TouchLockSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TouchLockSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TouchLockSettingItemBinding>inflateInternal(inflater, R.layout.touch_lock_setting_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static TouchLockSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TouchLockSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TouchLockSettingItemBinding>inflateInternal(inflater, R.layout.touch_lock_setting_item, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from touch_lock_setting_item, since the
   * lookup is keyed by that layout id.
   */
  public static TouchLockSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TouchLockSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subclass of this type.
    return (TouchLockSettingItemBinding)bind(component, view, R.layout.touch_lock_setting_item);
  }
}
