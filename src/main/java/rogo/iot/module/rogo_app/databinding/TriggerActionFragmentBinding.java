/*
 * Holds typed references to the views of the trigger_action_fragment layout: a back control, title
 * and label text, a device command selection view, a dimmer switch, an error text and a confirm
 * text. Its static inflate overloads create the views from that layout, while the bind overloads
 * attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so every route reaches
 * inflateInternal or the base bind with the same layout id.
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

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;
import rogo.iot.module.rogo_app.utils.common_ui.CmdDeviceSelectionView;
import rogo.iot.module.rogo_app.utils.common_ui.SwitchSceneDimmer;

public abstract class TriggerActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final CmdDeviceSelectionView cmdDevSelection;

  @NonNull
  public final SwitchSceneDimmer switchDimmer;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view argument is kept in a final field, so a subclass must locate all seven views before
   * calling this constructor.
   */
  protected TriggerActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, NavBackView btnNavBack, CmdDeviceSelectionView cmdDevSelection,
      SwitchSceneDimmer switchDimmer, TextView txtError, TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.cmdDevSelection = cmdDevSelection;
    this.switchDimmer = switchDimmer;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot set to true
   * also adds the view to it.
   */
  @NonNull
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TriggerActionFragmentBinding>inflateInternal(inflater, R.layout.trigger_action_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot(), for example when
   * returning it as a fragment's content view.
   */
  @NonNull
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TriggerActionFragmentBinding>inflateInternal(inflater, R.layout.trigger_action_fragment, null, false, component);
  }

  /**
   * The view should come from trigger_action_fragment, because the lookup below uses that layout
   * id.
   */
  public static TriggerActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriggerActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a subclass of this type.
    return (TriggerActionFragmentBinding)bind(component, view, R.layout.trigger_action_fragment);
  }
}
