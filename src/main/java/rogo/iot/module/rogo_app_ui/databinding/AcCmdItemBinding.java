/*
 * Gives typed access to the two views with IDs in the ac_cmd_item layout, an image and a text, and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with the layout ID;
 * overloads without a component pass DataBindingUtil's default one.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class AcCmdItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCmd;

  @NonNull
  public final TextView txtCmd;

  /**
   * Protected: a subclass supplies the views it has already found in the layout.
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
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcCmdItemBinding>inflateInternal(inflater, R.layout.ac_cmd_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the returned root is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<AcCmdItemBinding>inflateInternal(inflater, R.layout.ac_cmd_item, null, false, bindingComponent);
  }

  public static AcCmdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCmdItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding to build; view must be the root of an
    // ac_cmd_item layout for the cast to hold.
    return (AcCmdItemBinding)bind(bindingComponent, view, R.layout.ac_cmd_item);
  }
}
