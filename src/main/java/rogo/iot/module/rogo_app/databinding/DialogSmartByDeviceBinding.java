/*
 * Holds typed handles to the views of the dialog_smart_by_device layout, with static factories
 * that either inflate that layout or wrap an already inflated tree. The concrete subclass, created
 * by the library, passes one view per field to the protected constructor, which only stores them.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogSmartByDeviceBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvSmart;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtDeviceTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order must match the subclass's super call, because the three TextView and two
   * LinearLayout parameters can be swapped without a compile error.
   */
  protected DialogSmartByDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavBackView btnNavBack, AppCompatImageView imgDevice,
      LinearLayout layoutMain, LinearLayout linearLayout4, RecyclerView rvSmart,
      TextView txtDeviceDesc, TextView txtDeviceTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.imgDevice = imgDevice;
    this.layoutMain = layoutMain;
    this.linearLayout4 = linearLayout4;
    this.rvSmart = rvSmart;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_smart_by_device by its layout id. root is attached to only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogSmartByDeviceBinding>inflateInternal(inflater, R.layout.dialog_smart_by_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component; the new tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, so layout parameters on its
    // root element are not applied by any parent.
    return ViewDataBinding.<DialogSmartByDeviceBinding>inflateInternal(inflater, R.layout.dialog_smart_by_device, null, false, component);
  }

  public static DialogSmartByDeviceBinding bind(@NonNull View view) {
    // Creates no views: view must already be the root of a dialog_smart_by_device tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartByDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout id.
    return (DialogSmartByDeviceBinding)bind(component, view, R.layout.dialog_smart_by_device);
  }
}
