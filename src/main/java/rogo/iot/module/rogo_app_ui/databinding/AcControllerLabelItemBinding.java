/*
 * Abstract binding for the ac_controller_label_item layout that exposes its one id-mapped view,
 * txtLabel, and creates instances by inflating or binding that layout. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_controller_label_item, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class AcControllerLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  protected AcControllerLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root as well as returned through its
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcControllerLabelItemBinding>inflateInternal(inflater, R.layout.ac_controller_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated unattached, so root layout params declared in the
    // layout are not applied.
    return ViewDataBinding.<AcControllerLabelItemBinding>inflateInternal(inflater, R.layout.ac_controller_label_item, null, false, component);
  }

  public static AcControllerLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated view; the cast holds only for views of
    // ac_controller_label_item.
    return (AcControllerLabelItemBinding)bind(component, view, R.layout.ac_controller_label_item);
  }
}
