/*
 * Gives typed access to the views of the smart_cmd_delay_item layout: an icon, a
 * RecycleViewPickNumber picker, a container and two labels. Callers inflate the layout through a
 * static inflate overload or wrap an existing view with bind. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its component-taking
 * sibling, where R.layout.smart_cmd_delay_item is used. The class is abstract, so a subclass must
 * pass the five views to the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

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
   * Views are taken in alphabetical field order. The two trailing TextViews share a type, so
   * passing them swapped would compile but put each label's text in the other view.
   */
  protected SmartCmdDelayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelay, RecycleViewPickNumber rcvNumberPick,
      RelativeLayout rlControlDelay, TextView txtLabelDelay, TextView txtLabelDelayDesc) {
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
    // Uses the globally registered default component, so the caller does not need to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root. A false value with a non-null root
    // still applies root's layout parameters.
    return ViewDataBinding.<SmartCmdDelayItemBinding>inflateInternal(inflater, R.layout.smart_cmd_delay_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartCmdDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<SmartCmdDelayItemBinding>inflateInternal(inflater, R.layout.smart_cmd_delay_item, null, false, component);
  }

  public static SmartCmdDelayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartCmdDelayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from smart_cmd_delay_item.
    return (SmartCmdDelayItemBinding)bind(component, view, R.layout.smart_cmd_delay_item);
  }
}
