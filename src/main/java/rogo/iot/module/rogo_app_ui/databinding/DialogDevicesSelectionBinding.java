/*
 * Holds typed handles for dialog_devices_selection: a choose button, a device list, a title and a
 * nested binding for the back button. It also provides the static inflate and bind entry points.
 * Each overload resolves to the ViewDataBinding helpers with this layout id, and the concrete
 * subclass they return sets the four final fields once.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogDevicesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChoose;

  /**
   * The back control comes from an included layout, so it is exposed as its own binding object and
   * its views are reached through it.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView txtTitle;

  protected DialogDevicesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChoose, NavBackButtonBinding btnNavBack, RecyclerView rvDevices,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnNavBack = btnNavBack;
    this.rvDevices = rvDevices;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDevicesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDevicesSelectionBinding>inflateInternal(inflater, R.layout.dialog_devices_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevicesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevicesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller is responsible for attaching the
    // returned root.
    return ViewDataBinding.<DialogDevicesSelectionBinding>inflateInternal(inflater, R.layout.dialog_devices_selection, null, false, component);
  }

  public static DialogDevicesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDevicesSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on a view tree inflated from dialog_devices_selection, since the layout id
    // selects the binding class.
    return (DialogDevicesSelectionBinding)bind(component, view, R.layout.dialog_devices_selection);
  }
}
