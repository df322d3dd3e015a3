/*
 * Exposes the views of the dialog_ir_protocol_ac_info layout as public final fields. These include
 * text inputs for the temperature bounds, lists for mode, fan and swing, and two blocks that are
 * each made of a LinearLayout and its RecyclerView. The static inflate methods build the tree, and
 * the bind methods wrap one that already exists. Both go through ViewDataBinding, which supplies
 * the concrete subclass that resolves every view and passes it to the constructor once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract; obtain instances through the static factories rather than a constructor.
 */
public abstract class DialogIrProtocolAcInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackNCancel;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnNextNConfirm;

  /**
   * edtMaxTemp and edtMinTemp are AppCompatEditText inputs. Nothing in this binding reads or
   * writes their text.
   */
  @NonNull
  public final AppCompatEditText edtMaxTemp;

  @NonNull
  public final AppCompatEditText edtMinTemp;

  /**
   * llFanAllowIn wraps rvFanAllowIn, and llTempAllowIn wraps rvTempAllowIn; the subclass resolves
   * the pairs from slots 14/15 and 12/13.
   */
  @NonNull
  public final LinearLayout llFanAllowIn;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final LinearLayout llTempAllowIn;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final RecyclerView rvFanAllowIn;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvSwing;

  @NonNull
  public final RecyclerView rvTempAllowIn;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtSwing;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Receives views already resolved by the subclass, in the order of the fields above.
   */
  protected DialogIrProtocolAcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackNCancel, NavBackView btnNavBack, TextView btnNextNConfirm,
      AppCompatEditText edtMaxTemp, AppCompatEditText edtMinTemp, LinearLayout llFanAllowIn,
      LinearLayout llSelectInfo, LinearLayout llTempAllowIn, RecyclerView rvFan,
      RecyclerView rvFanAllowIn, RecyclerView rvMode, RecyclerView rvSwing,
      RecyclerView rvTempAllowIn, TextView txtError, TextView txtManufacturer, TextView txtSwing,
      TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackNCancel = btnBackNCancel;
    this.btnNavBack = btnNavBack;
    this.btnNextNConfirm = btnNextNConfirm;
    this.edtMaxTemp = edtMaxTemp;
    this.edtMinTemp = edtMinTemp;
    this.llFanAllowIn = llFanAllowIn;
    this.llSelectInfo = llSelectInfo;
    this.llTempAllowIn = llTempAllowIn;
    this.rvFan = rvFan;
    this.rvFanAllowIn = rvFanAllowIn;
    this.rvMode = rvMode;
    this.rvSwing = rvSwing;
    this.rvTempAllowIn = rvTempAllowIn;
    this.txtError = txtError;
    this.txtManufacturer = txtManufacturer;
    this.txtSwing = txtSwing;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root gives layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and binds the resulting tree in one call.
    return ViewDataBinding.<DialogIrProtocolAcInfoBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_ac_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container layout parameters until
    // the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIrProtocolAcInfoBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_ac_info, null, false, component);
  }

  public static DialogIrProtocolAcInfoBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIrProtocolAcInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the fixed layout id; the cast relies on that
    // choice.
    return (DialogIrProtocolAcInfoBinding)bind(component, view, R.layout.dialog_ir_protocol_ac_info);
  }
}
