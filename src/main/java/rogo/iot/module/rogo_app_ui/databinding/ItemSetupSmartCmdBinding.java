/*
 * Gives direct access to the command text, label text, device image and progress bar of the
 * item_setup_smart_cmd layout, with static factories to inflate or bind it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass finds the four views and hands them to the protected constructor, so these fields
 * always point at views from one inflated hierarchy.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class ItemSetupSmartCmdBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceCmd;

  @NonNull
  public final TextView deviceLabel;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final ProgressBar progressSetup;

  /**
   * Stores the four views found by the subclass. The observable-field count goes unchanged to
   * ViewDataBinding.
   */
  protected ItemSetupSmartCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceCmd,
      TextView deviceLabel,
      AppCompatImageView imgDevice,
      ProgressBar progressSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCmd = deviceCmd;
    this.deviceLabel = deviceLabel;
    this.imgDevice = imgDevice;
    this.progressSetup = progressSetup;
  }

  @NonNull
  public static ItemSetupSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new item is added to root. Otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetupSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_setup_smart_cmd through inflateInternal, forwarding the parent, attach flag
    // and component.
    return ViewDataBinding.<ItemSetupSmartCmdBinding>inflateInternal(inflater, R.layout.item_setup_smart_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupSmartCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetupSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is returned detached and without parent layout parameters, so the
    // caller must attach binding.getRoot().
    return ViewDataBinding.<ItemSetupSmartCmdBinding>inflateInternal(inflater, R.layout.item_setup_smart_cmd, null, false, component);
  }

  public static ItemSetupSmartCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupSmartCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view of this layout and casts it to this type.
    return (ItemSetupSmartCmdBinding)bind(component, view, R.layout.item_setup_smart_cmd);
  }
}
