/*
 * Exposes five views of the Wi-Fi info item layout as public final fields: an SSID TextView, an
 * RSSI level image, a Material text input layout with its password edit text, and the container.
 * Static inflate overloads build the layout from its resource, and bind overloads wrap a view
 * already inflated from it. Each form without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. The subclass supplies the views through the protected
 * constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rogo.iot.module.rogo_app_ui.R;

public abstract class WifiInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgLvRssi;

  /**
   * WifiInfoItemBindingImpl sets this from slot 0, so this field is the layout's root view rather
   * than a child.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextInputLayout textInputPass;

  @NonNull
  public final TextView txtSsid;

  /**
   * Parameters are ordered by field name, not by the views' positions in the layout, and the
   * subclass must pass them in this order.
   */
  protected WifiInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtPassword,
      AppCompatImageView imgLvRssi,
      LinearLayout itemContainer,
      TextInputLayout textInputPass,
      TextView txtSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.imgLvRssi = imgLvRssi;
    this.itemContainer = itemContainer;
    this.textInputPass = textInputPass;
    this.txtSsid = txtSsid;
  }

  @NonNull
  public static WifiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout params and, only when attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiInfoItemBinding>inflateInternal(inflater, R.layout.wifi_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static WifiInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifiInfoItemBinding>inflateInternal(inflater, R.layout.wifi_info_item, null, false, component);
  }

  public static WifiInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of wifi_info_item, because the result of the base bind is cast
    // to this type.
    return (WifiInfoItemBinding)bind(component, view, R.layout.wifi_info_item);
  }
}
