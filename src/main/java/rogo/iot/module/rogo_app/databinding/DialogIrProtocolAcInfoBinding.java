/*
 * Gives typed access to the dialog_ir_protocol_ac_info layout through eighteen final fields: two
 * edit texts, three LinearLayout containers, five RecyclerViews, a NavBackView and seven text
 * views, two of which are named as buttons. Callers either inflate the layout with an inflate
 * overload or attach to an existing root with bind. The overloads without a component read
 * DataBindingUtil's default component and delegate to the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed
 * R.layout.dialog_ir_protocol_ac_info id.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

@SuppressWarnings("unused")
public abstract class DialogIrProtocolAcInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor; callers may read any of them
   * without a null check as long as the subclass supplied real views.
   */
  @NonNull
  public final TextView btnBackNCancel;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnNextNConfirm;

  /**
   * The two edit fields are AppCompatEditText, so their typed content is read from the view
   * itself; this binding holds no variable that mirrors it.
   */
  @NonNull
  public final AppCompatEditText edtMaxTemp;

  @NonNull
  public final AppCompatEditText edtMinTemp;

  /**
   * The LinearLayout fields are containers, so code can show, hide or fill a whole group through
   * one reference.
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
   * Parameters follow alphabetical field order (btnBackNCancel first, txtTitle0 last), which
   * differs from layout order. A subclass passing views positionally must keep to this sequence,
   * or views land in the wrong fields or fail a cast.
   */
  protected DialogIrProtocolAcInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBackNCancel, NavBackView btnNavBack,
      TextView btnNextNConfirm, AppCompatEditText edtMaxTemp, AppCompatEditText edtMinTemp,
      LinearLayout llFanAllowIn, LinearLayout llSelectInfo, LinearLayout llTempAllowIn,
      RecyclerView rvFan, RecyclerView rvFanAllowIn, RecyclerView rvMode, RecyclerView rvSwing,
      RecyclerView rvTempAllowIn, TextView txtError, TextView txtManufacturer, TextView txtSwing,
      TextView txtTitle, TextView txtTitle0) {
    // Hands the superclass the component, the root and the count of observable fields before any
    // view field is assigned.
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
    // The default component is fetched when the method runs, not when the class loads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<DialogIrProtocolAcInfoBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_ac_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload it calls, inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIrProtocolAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root detached, and its layout params are
    // not taken from a parent.
    return ViewDataBinding.<DialogIrProtocolAcInfoBinding>inflateInternal(inflater, R.layout.dialog_ir_protocol_ac_info, null, false, component);
  }

  @NonNull
  public static DialogIrProtocolAcInfoBinding bind(@NonNull View view) {
    // Resolves the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIrProtocolAcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view must be the root of an inflated
    // dialog_ir_protocol_ac_info layout.
    return (DialogIrProtocolAcInfoBinding)bind(component, view, R.layout.dialog_ir_protocol_ac_info);
  }
}
