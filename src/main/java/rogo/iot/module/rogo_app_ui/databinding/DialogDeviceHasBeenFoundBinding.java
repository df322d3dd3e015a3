/*
 * Gives typed, final references to seven views of the dialog_device_has_been_found layout: five
 * TextViews, an AppCompatImageView and a plain View. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Both rely
 * on the layout id to pick the implementation class, which fills the fields through the protected
 * constructor.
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

public abstract class DialogDeviceHasBeenFoundBinding extends ViewDataBinding {
  /**
   * btnAddDevice, btnIdentify and btnSkip are all TextViews, so their labels are set with setText
   * like any text field.
   */
  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final TextView btnIdentify;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are assigned in parameter order, so an implementation must pass the views in exactly
   * this sequence.
   */
  protected DialogDeviceHasBeenFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddDevice,
      TextView btnIdentify,
      View btnNavBack,
      TextView btnSkip,
      AppCompatImageView imgDevice,
      TextView txtDeviceName,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnIdentify = btnIdentify;
    this.btnNavBack = btnNavBack;
    this.btnSkip = btnSkip;
    this.imgDevice = imgDevice;
    this.txtDeviceName = txtDeviceName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDeviceHasBeenFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceHasBeenFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceHasBeenFoundBinding>inflateInternal(inflater, R.layout.dialog_device_has_been_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceHasBeenFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceHasBeenFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<DialogDeviceHasBeenFoundBinding>inflateInternal(inflater, R.layout.dialog_device_has_been_found, null, false, component);
  }

  public static DialogDeviceHasBeenFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceHasBeenFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the cast result of the lookup by layout id. The view is expected to be the root of a
    // dialog_device_has_been_found tree.
    return (DialogDeviceHasBeenFoundBinding)bind(component, view, R.layout.dialog_device_has_been_found);
  }
}
