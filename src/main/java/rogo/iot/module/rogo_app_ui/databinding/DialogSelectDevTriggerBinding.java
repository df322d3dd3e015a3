/*
 * Gives typed, final access to the seven views of the dialog_select_dev_trigger layout, including
 * two RecyclerViews and a NavBackView. Static factories either inflate that layout or attach to an
 * existing view. Each shorter overload forwards to a deprecated sibling with
 * DataBindingUtil.getDefaultComponent(), and those siblings reach ViewDataBinding.inflateInternal
 * or bind with this layout's resource id.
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

public abstract class DialogSelectDevTriggerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final RecyclerView rcvDevType;

  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * DialogSelectDevTriggerBindingImpl passes 0.
   */
  protected DialogSelectDevTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      NavBackView btnNavBack,
      RecyclerView rcvDevType,
      RecyclerView rcvDevice,
      TextView txtError,
      TextView txtLabel,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.rcvDevType = rcvDevType;
    this.rcvDevice = rcvDevice;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSelectDevTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDevTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDevTriggerBinding>inflateInternal(inflater, R.layout.dialog_select_dev_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDevTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDevTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogSelectDevTriggerBinding>inflateInternal(inflater, R.layout.dialog_select_dev_trigger, null, false, component);
  }

  public static DialogSelectDevTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDevTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder registered for dialog_select_dev_trigger returning this type.
    return (DialogSelectDevTriggerBinding)bind(component, view, R.layout.dialog_select_dev_trigger);
  }
}
