/*
 * Holds typed references to the eighteen named views of the dialog_smart_trigger_device_selection
 * layout. These include a NavBackView, several relative and linear container layouts, and two
 * RecyclerViews. The static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind. The library then creates the
 * concrete subclass, which fills the final fields through the protected constructor. No adapter is
 * attached here, so callers fill both lists themselves through the public fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract, so the only instances are the subclasses the data binding library creates. Every field
 * is final and marked NonNull, so every listed view is expected to exist in the layout.
 */
@SuppressWarnings("unchecked")
public abstract class DialogSmartTriggerDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView btnElm1Expand;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgEvent;

  @NonNull
  public final RelativeLayout layoutDevice;

  @NonNull
  public final LinearLayout layoutDeviceSelection;

  @NonNull
  public final RelativeLayout layoutEventType;

  @NonNull
  public final LinearLayout layoutTrigger;

  /**
   * Only the view reference is held. No adapter is set here, so the list stays empty until a
   * caller supplies one.
   */
  @NonNull
  public final RecyclerView rvDevices;

  /**
   * Like rvDevices, it shows no items until the caller attaches an adapter.
   */
  @NonNull
  public final RecyclerView rvEventSingle;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtDeviceTitle;

  @NonNull
  public final TextView txtElm1;

  @NonNull
  public final TextView txtEventDesc;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtSmartName;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the order used by the implementation's super call. Same-typed
   * arguments, such as the several TextViews, would silently land in the wrong fields if they were
   * swapped.
   */
  protected DialogSmartTriggerDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, AppCompatImageView btnElm1Expand,
      NavBackView btnNavBack, AppCompatImageView imgDevice, AppCompatImageView imgEvent,
      RelativeLayout layoutDevice, LinearLayout layoutDeviceSelection,
      RelativeLayout layoutEventType, LinearLayout layoutTrigger, RecyclerView rvDevices,
      RecyclerView rvEventSingle, TextView txtDeviceDesc, TextView txtDeviceTitle, TextView txtElm1,
      TextView txtEventDesc, TextView txtEventTitle, TextView txtSmartName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnElm1Expand = btnElm1Expand;
    this.btnNavBack = btnNavBack;
    this.imgDevice = imgDevice;
    this.imgEvent = imgEvent;
    this.layoutDevice = layoutDevice;
    this.layoutDeviceSelection = layoutDeviceSelection;
    this.layoutEventType = layoutEventType;
    this.layoutTrigger = layoutTrigger;
    this.rvDevices = rvDevices;
    this.rvEventSingle = rvEventSingle;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtElm1 = txtElm1;
    this.txtEventDesc = txtEventDesc;
    this.txtEventTitle = txtEventTitle;
    this.txtSmartName = txtSmartName;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the tree is added to root; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on to the binding's constructor, so custom binding adapters can be
   * supplied.
   */
  @Deprecated
  @NonNull
  public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartTriggerDeviceSelectionBinding>inflateInternal(inflater, R.layout.dialog_smart_trigger_device_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container provides layout parameters.
   */
  @NonNull
  public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogSmartTriggerDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartTriggerDeviceSelectionBinding>inflateInternal(inflater, R.layout.dialog_smart_trigger_device_selection, null, false, component);
  }

  /**
   * The view must come from an inflation of this layout; only references are collected.
   */
  public static DialogSmartTriggerDeviceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartTriggerDeviceSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding from ViewDataBinding.bind is cast to this class.
    return (DialogSmartTriggerDeviceSelectionBinding)bind(component, view, R.layout.dialog_smart_trigger_device_selection);
  }
}
