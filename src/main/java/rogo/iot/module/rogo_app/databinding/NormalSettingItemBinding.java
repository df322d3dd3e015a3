/*
 * Holds typed references to the views of the normal_setting_item layout, so callers reach them
 * without looking them up by id. Each static factory either inflates that layout or attaches to a
 * view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component to the ones that do, and those do the work through ViewDataBinding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

@SuppressWarnings("deprecation")
public abstract class NormalSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnRoot;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Runs the base constructor first so that it records the component, the root and the count of
   * observed fields. The subclass decides which inflated view fills each of the four slots.
   */
  protected NormalSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnRoot, AppCompatImageView imgSetting, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoot = btnRoot;
    this.imgSetting = imgSetting;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NormalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once. With false, root only
    // supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless variant below, so this layout id is
    // the one place the layout is chosen.
    return ViewDataBinding.<NormalSettingItemBinding>inflateInternal(inflater, R.layout.normal_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormalSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's layout_ attributes have nothing to build parameters
    // from and LayoutInflater drops them.
    return ViewDataBinding.<NormalSettingItemBinding>inflateInternal(inflater, R.layout.normal_setting_item, null, false, component);
  }

  public static NormalSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from normal_setting_item, such as one held by a ViewHolder,
    // instead of inflating a new tree.
    return (NormalSettingItemBinding)bind(component, view, R.layout.normal_setting_item);
  }
}
