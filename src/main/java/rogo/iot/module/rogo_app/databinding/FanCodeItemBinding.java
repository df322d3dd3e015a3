/*
 * Gives typed access to the frame, image and text views of R.layout.fan_code_item. Static
 * factories create the binding from a LayoutInflater or attach it to an existing view. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * it to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with this
 * layout id.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class FanCodeItemBinding extends ViewDataBinding {
  /**
   * FanCodeItemBindingImpl fills this field with the layout's root view, so it stands for the
   * whole item rather than a child.
   */
  @NonNull
  public final FrameLayout btnFanCode;

  @NonNull
  public final AppCompatImageView imgFanCode;

  @NonNull
  public final TextView txtFanCode;

  protected FanCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnFanCode, AppCompatImageView imgFanCode, TextView txtFanCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFanCode = btnFanCode;
    this.imgFanCode = imgFanCode;
    this.txtFanCode = txtFanCode;
  }

  /**
   * root gives the new view its layout parameters, and the view joins root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanCodeItemBinding>inflateInternal(inflater, R.layout.fan_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and no parent supplies its layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FanCodeItemBinding>inflateInternal(inflater, R.layout.fan_code_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fan_code_item, since bind maps
   * views for that layout id.
   */
  public static FanCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FanCodeItemBinding)bind(component, view, R.layout.fan_code_item);
  }
}
