/*
 * Exposes three views of the normal_device_item layout as final fields: an image, a count text and
 * a title text. The static inflate overloads build a new tree from R.layout.normal_device_item,
 * and bind wraps an existing one. The overloads without a component add the library default and
 * forward to the deprecated overloads, which make the ViewDataBinding call.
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

public abstract class NormalDeviceItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from a view the subclass found, and cannot be
   * reassigned.
   */
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * The three views arrive in field-name order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected NormalDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtCount, TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtCount = txtCount;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; in that case the new view is added as
    // root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NormalDeviceItemBinding>inflateInternal(inflater, R.layout.normal_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned view is detached, and its root layout params come
    // only from the layout itself.
    return ViewDataBinding.<NormalDeviceItemBinding>inflateInternal(inflater, R.layout.normal_device_item, null, false, component);
  }

  public static NormalDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a normal_device_item tree. A view that is already bound returns
    // its existing binding.
    return (NormalDeviceItemBinding)bind(component, view, R.layout.normal_device_item);
  }
}
