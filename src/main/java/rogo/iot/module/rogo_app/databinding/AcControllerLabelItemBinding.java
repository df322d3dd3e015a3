/*
 * Wraps the single label TextView of the ac_controller_label_item layout, either by inflating
 * R.layout.ac_controller_label_item or by binding a view already built from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which call ViewDataBinding.inflateInternal or the base bind.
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

import rogo.iot.module.rogo_app.R;

public abstract class AcControllerLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLabel;

  /**
   * The subclass supplies the already resolved label view, which then stays fixed in the final
   * field.
   */
  protected AcControllerLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the returned view is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast down from the base binding type to this class.
    return (AcControllerLabelItemBinding)ViewDataBinding.<AcControllerLabelItemBinding>inflateInternal(inflater, R.layout.ac_controller_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so nothing attaches the result automatically.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcControllerLabelItemBinding)ViewDataBinding.<AcControllerLabelItemBinding>inflateInternal(inflater, R.layout.ac_controller_label_item, null, false, component);
  }

  public static AcControllerLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ac_controller_label_item, because this layout id decides which
    // binding the base bind builds.
    return (AcControllerLabelItemBinding)bind(component, view, R.layout.ac_controller_label_item);
  }
}
