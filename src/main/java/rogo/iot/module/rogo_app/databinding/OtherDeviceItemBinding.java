/*
 * Holds typed references to the image and two text views of the other_device_item layout. The
 * inflate overloads build a new tree and the bind overloads attach to an existing one. The
 * overloads that take no component substitute DataBindingUtil's default component and forward to
 * the deprecated variants, which call ViewDataBinding with this layout's id.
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
public abstract class OtherDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDeviceDescription;

  @NonNull
  public final TextView txtDeviceTitle;

  /**
   * The base constructor must see the root and observed-field count first. The three views are
   * then kept as final public fields.
   */
  protected OtherDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDevice, TextView txtDeviceDescription, TextView txtDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDeviceDescription = txtDeviceDescription;
    this.txtDeviceTitle = txtDeviceTitle;
  }

  @NonNull
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives root for layout parameters. With attachToRoot false the caller stays in charge of
    // adding the view, as a RecyclerView adapter requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any parent passed in only affects the root's layout parameters, unless attachToRoot also
    // adds the tree to it.
    return ViewDataBinding.<OtherDeviceItemBinding>inflateInternal(inflater, R.layout.other_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and its root's layout_ attributes are dropped until it is placed
    // somewhere.
    return ViewDataBinding.<OtherDeviceItemBinding>inflateInternal(inflater, R.layout.other_device_item, null, false, component);
  }

  public static OtherDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view inflated earlier from other_device_item, rather than
    // inflating again.
    return (OtherDeviceItemBinding)bind(component, view, R.layout.other_device_item);
  }
}
