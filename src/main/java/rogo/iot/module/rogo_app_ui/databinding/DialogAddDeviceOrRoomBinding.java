/*
 * Gives typed access to the two cards and the title in the dialog_add_device_or_room layout. It
 * offers inflate and bind factories that route through ViewDataBinding to
 * DialogAddDeviceOrRoomBindingImpl, whose constructor sets the three fields once.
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
import com.google.android.material.card.MaterialCardView;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Callers typically attach click handling to the two card fields; the class itself holds no
 * listeners.
 */
public abstract class DialogAddDeviceOrRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAddDevice;

  @NonNull
  public final MaterialCardView cardAddRoom;

  @NonNull
  public final TextView txtTitle;

  /**
   * Positional assignment: the subclass must pass the cards and title in this order.
   */
  protected DialogAddDeviceOrRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAddDevice,
      MaterialCardView cardAddRoom,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddDevice = cardAddDevice;
    this.cardAddRoom = cardAddRoom;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogAddDeviceOrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddDeviceOrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_add_device_or_room under the optional root, attaching only if attachToRoot
    // is true.
    return ViewDataBinding.<DialogAddDeviceOrRoomBinding>inflateInternal(inflater, R.layout.dialog_add_device_or_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDeviceOrRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddDeviceOrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached root whose layout params are not resolved.
    return ViewDataBinding.<DialogAddDeviceOrRoomBinding>inflateInternal(inflater, R.layout.dialog_add_device_or_room, null, false, component);
  }

  public static DialogAddDeviceOrRoomBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the lookup uses its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDeviceOrRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the class that this layout id resolves to.
    return (DialogAddDeviceOrRoomBinding)bind(component, view, R.layout.dialog_add_device_or_room);
  }
}
