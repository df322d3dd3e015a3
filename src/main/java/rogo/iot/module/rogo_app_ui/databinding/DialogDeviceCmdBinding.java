/*
 * Exposes the six id-bearing views of the dialog_device_cmd layout as typed, final fields, among
 * them a Spinner and the project's CmdDeviceSelectionView. It offers static inflate and bind entry
 * points that both end in the subclass constructor. No binding variables are declared, so callers
 * drive the dialog entirely through these fields.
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

public abstract class DialogDeviceCmdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as the project's CmdDeviceSelectionView. The cmd_dev_view element in the layout must be
   * that class or a subclass, or creating the binding fails on the cast.
   */
  @NonNull
  public final CmdDeviceSelectionView cmdDevView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Spinner spGroup;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The parameters match slots 1 to 6 of the subclass's array one for one: btnCancel comes from
   * slot 1 and txtTitle1 from slot 6.
   */
  protected DialogDeviceCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      CmdDeviceSelectionView cmdDevView,
      LinearLayout llButton,
      Spinner spGroup,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cmdDevView = cmdDevView;
    this.llButton = llButton;
    this.spGroup = spGroup;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogDeviceCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceCmdBinding>inflateInternal(inflater, R.layout.dialog_device_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that stays detached until the caller
    // adds it.
    return ViewDataBinding.<DialogDeviceCmdBinding>inflateInternal(inflater, R.layout.dialog_device_cmd, null, false, component);
  }

  public static DialogDeviceCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.dialog_device_cmd returning this class.
    return (DialogDeviceCmdBinding)bind(component, view, R.layout.dialog_device_cmd);
  }
}
