/*
 * Exposes three views of the normal_dialog_device_item layout, an image and two text views, as
 * final fields. Static helpers either inflate a new tree from R.layout.normal_dialog_device_item
 * or attach to an inflated root. The overloads without a component forward with the library
 * default to the deprecated ones, so every route ends in one ViewDataBinding call using that
 * layout id.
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

public abstract class NormalDialogDeviceItemBinding extends ViewDataBinding {
  /**
   * All view fields are final, non-null, and assigned only in the constructor.
   */
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes its located views in field-name order, plus the number of observable
   * fields it tracks.
   */
  protected NormalDialogDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDevice, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NormalDialogDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot is ignored and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDialogDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NormalDialogDeviceItemBinding>inflateInternal(inflater, R.layout.normal_dialog_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormalDialogDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDialogDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must attach the returned view itself.
    return ViewDataBinding.<NormalDialogDeviceItemBinding>inflateInternal(inflater, R.layout.normal_dialog_device_item, null, false, component);
  }

  public static NormalDialogDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalDialogDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a normal_dialog_device_item tree. A binding already on it is
    // returned rather than a new one.
    return (NormalDialogDeviceItemBinding)bind(component, view, R.layout.normal_dialog_device_item);
  }
}
