/*
 * Holds typed references to the views of the dialog_config_ir_device layout: two material cards
 * and a title text view, each stored once in a final field by the constructor. The inflate
 * overloads build the view tree from that layout and return the binding. The bind overloads attach
 * a binding to a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogConfigIrDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAddIrWifi;

  @NonNull
  public final MaterialCardView cardAddRemoteDevice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only a subclass can call this; it receives the three views already found in the inflated tree
   * and stores them unchanged.
   */
  protected DialogConfigIrDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAddIrWifi, MaterialCardView cardAddRemoteDevice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddIrWifi = cardAddIrWifi;
    this.cardAddRemoteDevice = cardAddRemoteDevice;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, no parent supplies layout parameters and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigIrDeviceBinding>inflateInternal(inflater, R.layout.dialog_config_ir_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigIrDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfigIrDeviceBinding>inflateInternal(inflater, R.layout.dialog_config_ir_device, null, false, component);
  }

  public static DialogConfigIrDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigIrDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view must be the root of a
    // dialog_config_ir_device layout.
    return (DialogConfigIrDeviceBinding)bind(component, view, R.layout.dialog_config_ir_device);
  }
}
