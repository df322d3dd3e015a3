/*
 * Exposes the views of the dialog_ir_protocol_tv_info layout as final fields: a RecyclerView, four
 * text views, two text-view buttons and a NavBackView. Callers create it by inflating the layout
 * through an inflate overload or by binding an already inflated root through bind. Each
 * non-deprecated overload fetches the default component and forwards to its deprecated
 * counterpart, which calls ViewDataBinding with this layout's id. The concrete subclass finds the
 * eight views and passes them positionally to the protected constructor.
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

public abstract class DialogIrProtocolTvInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final RecyclerView rvIrCode;

  @NonNull
  public final TextView txtIrCodeTitle;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Each argument goes to the field of the same name. Because several parameters share the
   * TextView type, the caller's order is the only thing that keeps, for example, txtTitle and
   * txtTitle0 apart.
   */
  protected DialogIrProtocolTvInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      NavBackView btnNavBack,
      RecyclerView rvIrCode,
      TextView txtIrCodeTitle,
      TextView txtManufacturer,
      TextView txtTitle,
      TextView txtTitle0) {
    // The subclass passes 0 as the local field count, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.rvIrCode = rvIrCode;
    this.txtIrCodeTitle = txtIrCodeTitle;
    this.txtManufacturer = txtManufacturer;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogIrProtocolTvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrProtocolTvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the caller attaches
    // the returned view.
    return ViewDataBinding.<DialogIrProtocolTvInfoBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_tv_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIrProtocolTvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrProtocolTvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view is returned detached.
    return ViewDataBinding.<DialogIrProtocolTvInfoBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_tv_info, null, false, component);
  }

  public static DialogIrProtocolTvInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIrProtocolTvInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_ir_protocol_tv_info, because the library's result is
    // cast to this type.
    return (DialogIrProtocolTvInfoBinding)bind(component, view, R.layout.dialog_ir_protocol_tv_info);
  }
}
