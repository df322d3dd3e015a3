/*
 * Binds the dialog_ir_protocol_ac_info_test layout, exposing three RecyclerViews, five text views,
 * two text-view buttons and a NavBackView as final fields. A caller either inflates the layout
 * with an inflate overload or wraps an existing root with bind. The short overloads add the
 * library's default component and forward to the deprecated overloads, and those hand this
 * layout's resource id to ViewDataBinding. The concrete subclass returned by the library collects
 * the eleven views and passes them in order to the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogIrProtocolAcInfoTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvSwing;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtSwing;

  @NonNull
  public final TextView txtTempInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameter order matters. The subclass passes the views positionally, and each one lands in the
   * field of the same name, so swapping two parameters of the same type, such as rvFan and rvMode,
   * would silently exchange their views.
   */
  protected DialogIrProtocolAcInfoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      NavBackView btnNavBack,
      RecyclerView rvFan,
      RecyclerView rvMode,
      RecyclerView rvSwing,
      TextView txtManufacturer,
      TextView txtSwing,
      TextView txtTempInfo,
      TextView txtTitle,
      TextView txtTitle0) {
    // The local field count is 0 for this layout, because no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.rvFan = rvFan;
    this.rvMode = rvMode;
    this.rvSwing = rvSwing;
    this.txtManufacturer = txtManufacturer;
    this.txtSwing = txtSwing;
    this.txtTempInfo = txtTempInfo;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogIrProtocolAcInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrProtocolAcInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<DialogIrProtocolAcInfoTestBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_ac_info_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIrProtocolAcInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form. It inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrProtocolAcInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must attach it.
    return ViewDataBinding.<DialogIrProtocolAcInfoTestBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_ac_info_test, null, false, component);
  }

  public static DialogIrProtocolAcInfoTestBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIrProtocolAcInfoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_ir_protocol_ac_info_test fits here, because the library's
    // result is cast to this type.
    return (DialogIrProtocolAcInfoTestBinding)bind(component, view, R.layout.dialog_ir_protocol_ac_info_test);
  }
}
