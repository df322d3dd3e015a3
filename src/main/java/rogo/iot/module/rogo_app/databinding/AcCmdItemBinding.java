/*
 * Gives typed access to the image and text views of the ac_cmd_item layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ac_cmd_item. The overloads without a component
 * argument first fill in DataBindingUtil.getDefaultComponent().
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

public abstract class AcCmdItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCmd;

  @NonNull
  public final TextView txtCmd;

  /**
   * The two views arrive already looked up from the layout. Because the fields are final, a
   * binding keeps the same view objects for its whole life.
   */
  protected AcCmdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCmd, TextView txtCmd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCmd = imgCmd;
    this.txtCmd = txtCmd;
  }

  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AcCmdItemBinding)ViewDataBinding.<AcCmdItemBinding>inflateInternal(inflater, R.layout.ac_cmd_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcCmdItemBinding)ViewDataBinding.<AcCmdItemBinding>inflateInternal(inflater, R.layout.ac_cmd_item, null, false, component);
  }

  public static AcCmdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCmdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (AcCmdItemBinding)bind(component, view, R.layout.ac_cmd_item);
  }
}
