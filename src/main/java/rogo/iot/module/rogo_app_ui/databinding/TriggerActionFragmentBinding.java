/*
 * Exposes seven views of the trigger action fragment layout as public final fields: a back
 * navigation view, a command device selection view, a dimmer switch and four TextViews, btnConfirm
 * among them. It also provides static ways to inflate that layout or bind a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin, which calls into ViewDataBinding. The subclass locates the views and
 * hands them in through the protected constructor, in the order of its parameters.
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

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.CmdDeviceSelectionView;
import rogo.iot.module.rogo_app_ui.SwitchSceneDimmer;
import rogo.iot.module.rogo_app_ui.R;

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
   * The views arrive already found and cast, and the constructor only stores them, so each field
   * refers to a view under _root, or to _root itself.
   */
  protected TriggerActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      NavBackView btnNavBack,
      CmdDeviceSelectionView cmdDevSelection,
      SwitchSceneDimmer switchDimmer,
      TextView txtError,
      TextView txtLabel,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.cmdDevSelection = cmdDevSelection;
    this.switchDimmer = switchDimmer;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and with false root only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TriggerActionFragmentBinding>inflateInternal(inflater, R.layout.trigger_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriggerActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout attributes on the layout's root element are not turned into
    // layout params, and the caller must attach the root view.
    return ViewDataBinding.<TriggerActionFragmentBinding>inflateInternal(inflater, R.layout.trigger_action_fragment, null, false, component);
  }

  public static TriggerActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriggerActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from trigger_action_fragment, because the result of the base
    // bind is cast to this type.
    return (TriggerActionFragmentBinding)bind(component, view, R.layout.trigger_action_fragment);
  }
}
