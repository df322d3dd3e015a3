/*
 * Declares typed handles for the views of the dialog_device_same_type layout, along with static
 * entry points that create or attach them. Every inflate or bind overload passes
 * R.layout.dialog_device_same_type to the ViewDataBinding helpers. Those helpers return a concrete
 * subclass whose constructor sets the seven final view fields once. Callers then reach the title
 * text, group spinner, device selection view and the clear, cancel and confirm buttons directly
 * through those fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.CmdDeviceSelectionView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogDeviceSameTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CmdDeviceSelectionView cmdDevView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final TextView txtTitle1;

  /**
   * A subclass passes in views it has already located in the inflated tree. The fields are final,
   * so the set of views stays fixed for the life of the binding.
   */
  protected DialogDeviceSameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnClear, TextView btnConfirm, CmdDeviceSelectionView cmdDevView,
      LinearLayout llButton, Spinner spGroup, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.cmdDevView = cmdDevView;
    this.llButton = llButton;
    this.spGroup = spGroup;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogDeviceSameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to the given parent depends on attachToRoot. The layout id
    // tells the helper which binding class to build.
    return ViewDataBinding.<DialogDeviceSameTypeBinding>inflateInternal(inflater, R.layout.dialog_device_same_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceSameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller has to place it.
    return ViewDataBinding.<DialogDeviceSameTypeBinding>inflateInternal(inflater, R.layout.dialog_device_same_type, null, false, component);
  }

  public static DialogDeviceSameTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceSameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from dialog_device_same_type, because the layout
    // id selects the binding class that is returned.
    return (DialogDeviceSameTypeBinding)bind(component, view, R.layout.dialog_device_same_type);
  }
}
