/*
 * Holds typed references to the views of the dialog_set_wile_wifi_info layout, including a
 * password field, a confirm checkbox, an SSID list and several error or status texts. Callers
 * create it through the static inflate or bind methods, and each of these ends in a
 * ViewDataBinding library call with that layout id. The concrete subclass gathers the views and
 * passes them to the protected constructor. The constructor stores the views once in final fields,
 * and the fields are read directly by callers afterwards.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSetWileWifiInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View calls such as click listeners or visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final EditText edtPwd;

  /**
   * This container and llListSsids are separate LinearLayouts, so callers can show the SSID entry
   * form and the scanned list independently.
   */
  @NonNull
  public final LinearLayout llInputSsidInfo;

  @NonNull
  public final LinearLayout llListSsids;

  @NonNull
  public final RecyclerView rvSsids;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSetWifiError;

  @NonNull
  public final TextView txtSsid;

  @NonNull
  public final TextView txtWifiScanning;

  /**
   * The view arguments must arrive in the order of the fields; the subclass casts each array slot
   * to the matching parameter type before calling this.
   */
  protected DialogSetWileWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnConfirm,
      NavBackView btnNavBack,
      CheckBox cbConfirm,
      EditText edtPwd,
      LinearLayout llInputSsidInfo,
      LinearLayout llListSsids,
      RecyclerView rvSsids,
      TextView txtError,
      TextView txtSetWifiError,
      TextView txtSsid,
      TextView txtWifiScanning) {
    // The parent receives the component, the root view and the count of observed fields; all view
    // fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.cbConfirm = cbConfirm;
    this.edtPwd = edtPwd;
    this.llInputSsidInfo = llInputSsidInfo;
    this.llListSsids = llListSsids;
    this.rvSsids = rvSsids;
    this.txtError = txtError;
    this.txtSetWifiError = txtSetWifiError;
    this.txtSsid = txtSsid;
    this.txtWifiScanning = txtWifiScanning;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() so callers do not need to supply a binding
   * component.
   */
  @NonNull
  public static DialogSetWileWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_set_wile_wifi_info through ViewDataBinding.inflateInternal; when
   * attachToRoot is false the new view is not added to root.
   */
  @Deprecated
  @NonNull
  public static DialogSetWileWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWileWifiInfoBinding>inflateInternal(inflater, R.layout.dialog_set_wile_wifi_info, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogSetWileWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout params taken
   * from a container.
   */
  @Deprecated
  @NonNull
  public static DialogSetWileWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetWileWifiInfoBinding>inflateInternal(inflater, R.layout.dialog_set_wile_wifi_info, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static DialogSetWileWifiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWileWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call is given this layout id, and its result is cast to this type.
    return (DialogSetWileWifiInfoBinding)bind(component, view, R.layout.dialog_set_wile_wifi_info);
  }
}
