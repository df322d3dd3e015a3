/*
 * Gives typed access to the views of the dialog_smart_by_device layout: a back control and title,
 * a device block with image, title and description inside the main and inner linear layouts, and a
 * list. The static inflate methods create the tree from the layout resource, and the bind methods
 * wrap a tree that already exists; either way callers get this type and read its public fields. A
 * concrete subclass fills the fields and handles rebinding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

/**
 * The fields are final and set once, so the constructor's parameter list is the only place they
 * are filled.
 */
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
   * Views arrive in field-name order; the two LinearLayouts and three TextViews sit in same-type
   * runs, so a swapped argument in the subclass would compile but bind the wrong view.
   */
  protected DialogSmartByDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack, AppCompatImageView imgDevice, LinearLayout layoutMain,
      LinearLayout linearLayout4, RecyclerView rvSmart, TextView txtDeviceDesc,
      TextView txtDeviceTitle, TextView txtTitle) {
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

  /**
   * Takes the default binding component and defers to the four-argument overload; attachToRoot
   * decides whether the tree is added to root or only takes layout parameters from it.
   */
  @NonNull
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as a plain Object here; inflateInternal inflates
   * R.layout.dialog_smart_by_device and returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartByDeviceBinding>inflateInternal(inflater, R.layout.dialog_smart_by_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached.
   */
  @NonNull
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartByDeviceBinding>inflateInternal(inflater, R.layout.dialog_smart_by_device, null, false, component);
  }

  /**
   * Wraps views already inflated from dialog_smart_by_device instead of building new ones.
   */
  public static DialogSmartByDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to R.layout.dialog_smart_by_device.
   */
  @Deprecated
  public static DialogSmartByDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmartByDeviceBinding)bind(component, view, R.layout.dialog_smart_by_device);
  }
}
