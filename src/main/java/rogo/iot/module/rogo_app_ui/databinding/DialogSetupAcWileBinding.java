/*
 * Holds typed views for the dialog_setup_ac_wile layout: a confirm control, a back button, a range
 * widget, a features list and two text views. Static inflate and bind methods create instances by
 * calling ViewDataBinding with that layout id. The concrete subclass casts the mapped views and
 * passes them to the protected constructor. The constructor stores the views in final fields that
 * callers use directly.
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
import rogo.iot.module.resource.ui.widget.RogoRangeView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSetupAcWileBinding extends ViewDataBinding {
  /**
   * Declared as a generic View, so any view type in the layout fits, but type-specific calls need
   * a cast.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  /**
   * RogoRangeView is the module's own widget, so its API is defined outside this binding.
   */
  @NonNull
  public final RogoRangeView rangeView;

  @NonNull
  public final RecyclerView rcvFeatures;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTempRange;

  /**
   * Parameters are positional, so the subclass must pass the views in this exact order.
   */
  protected DialogSetupAcWileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnConfirm,
      NavBackView btnNavBack,
      RogoRangeView rangeView,
      RecyclerView rcvFeatures,
      TextView txtError,
      TextView txtTempRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.rangeView = rangeView;
    this.rcvFeatures = rcvFeatures;
    this.txtError = txtError;
    this.txtTempRange = txtTempRange;
  }

  /**
   * Convenience overload that supplies DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static DialogSetupAcWileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_setup_ac_wile under root and attaches it only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static DialogSetupAcWileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupAcWileBinding>inflateInternal(inflater, R.layout.dialog_setup_ac_wile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupAcWileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, leaving the returned root detached.
   */
  @Deprecated
  @NonNull
  public static DialogSetupAcWileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupAcWileBinding>inflateInternal(inflater, R.layout.dialog_setup_ac_wile, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static DialogSetupAcWileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetupAcWileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, matched by the layout id.
    return (DialogSetupAcWileBinding)bind(component, view, R.layout.dialog_setup_ac_wile);
  }
}
