/*
 * Holds the five views of the smart_cmd_delay_item layout, including a RecycleViewPickNumber, as
 * final fields and gives static factories for them. inflate builds a new tree from the layout, and
 * bind wraps a tree already inflated. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that call ViewDataBinding.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

public abstract class SmartCmdDelayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelay;

  @NonNull
  public final RecycleViewPickNumber rcvNumberPick;

  @NonNull
  public final RelativeLayout rlControlDelay;

  @NonNull
  public final TextView txtLabelDelay;

  @NonNull
  public final TextView txtLabelDelayDesc;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass views in this order,
   * for example the number picker second and the RelativeLayout third.
   */
  protected SmartCmdDelayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelay,
      RecycleViewPickNumber rcvNumberPick,
      RelativeLayout rlControlDelay,
      TextView txtLabelDelay,
      TextView txtLabelDelayDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelay = imgDelay;
    this.rcvNumberPick = rcvNumberPick;
    this.rlControlDelay = rlControlDelay;
    this.txtLabelDelay = txtLabelDelay;
    this.txtLabelDelayDesc = txtLabelDelayDesc;
  }

  @NonNull
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout params to the returned top view; with true,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartCmdDelayItemBinding>inflateInternal(inflater, R.layout.smart_cmd_delay_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is returned detached, and its top-level layout_* attributes
    // are not applied.
    return ViewDataBinding.<SmartCmdDelayItemBinding>inflateInternal(inflater, R.layout.smart_cmd_delay_item, null, false, component);
  }

  public static SmartCmdDelayItemBinding bind(@NonNull View view) {
    // Fetches the default component on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdDelayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a smart_cmd_delay_item layout.
    return (SmartCmdDelayItemBinding)bind(component, view, R.layout.smart_cmd_delay_item);
  }
}
