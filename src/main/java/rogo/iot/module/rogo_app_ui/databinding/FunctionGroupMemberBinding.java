/*
 * Typed view holder for R.layout.function_group_member that exposes an image view and two
 * TextViews. Every inflate and bind overload ends in ViewDataBinding with that layout id. The
 * overloads without a component argument supply DataBindingUtil's default one.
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

public abstract class FunctionGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view exactly once, and the fields are final and marked NonNull.
   */
  protected FunctionGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice,
      TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FunctionGroupMemberBinding>inflateInternal(inflater, R.layout.function_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form; see the null and false passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params from the XML are not applied.
    return ViewDataBinding.<FunctionGroupMemberBinding>inflateInternal(inflater, R.layout.function_group_member, null, false, component);
  }

  public static FunctionGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunctionGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast narrows the base binding to this type.
    return (FunctionGroupMemberBinding)bind(component, view, R.layout.function_group_member);
  }
}
