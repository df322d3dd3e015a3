/*
 * Holds the final view handles for the dialog_edit_device_label layout and the static factories
 * that produce a concrete binding for it. Every inflate path reaches inflateInternal with that
 * layout id, and every bind path goes through ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;
import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class DialogEditDeviceLabelBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  /**
   * Typed only as View, so callers get no button-specific API from this handle.
   */
  @NonNull
  public final View btnUpdate;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final RecyclerView rvLabels;

  /**
   * DialogEditDeviceLabelBindingImpl calls this with views it has already found in the tree.
   */
  protected DialogEditDeviceLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack,
      View btnUpdate,
      EditText edtLabel,
      RecyclerView rvLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnUpdate = btnUpdate;
    this.edtLabel = edtLabel;
    this.rvLabels = rvLabels;
  }

  @NonNull
  public static DialogEditDeviceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's XML layout parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditDeviceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeviceLabelBinding>inflateInternal(inflater, R.layout.dialog_edit_device_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDeviceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditDeviceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeviceLabelBinding>inflateInternal(inflater, R.layout.dialog_edit_device_label, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_edit_device_label root rather than creating new views.
   */
  public static DialogEditDeviceLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass their own component; the one-argument bind supplies the default
   * instead.
   */
  @Deprecated
  public static DialogEditDeviceLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditDeviceLabelBinding)bind(component, view, R.layout.dialog_edit_device_label);
  }
}
