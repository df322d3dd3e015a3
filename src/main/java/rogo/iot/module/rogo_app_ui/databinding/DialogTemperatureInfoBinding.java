/*
 * Holds typed references to seven views of the dialog_temperature_info layout and provides the
 * entry points that produce them. Every inflate and bind overload ends in ViewDataBinding with the
 * layout id fixed to dialog_temperature_info. The resulting concrete binding fills the final
 * fields once through the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewChartTempHumid;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogTemperatureInfoBinding extends ViewDataBinding {
  /**
   * The three buttons are exposed only as View, so using methods of a narrower class needs a cast.
   */
  @NonNull
  public final View btnLabel;

  @NonNull
  public final View btnMenu;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout lnRealtimeTemp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RecycleViewChartTempHumid vcTemp;

  @NonNull
  public final TextView realtimeTemp;

  /**
   * Parameter order must match the casts in the subclass constructor, where bindings[1] through
   * bindings[7] arrive in this sequence.
   */
  protected DialogTemperatureInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLabel,
      View btnMenu,
      View btnNavBack,
      LinearLayout lnRealtimeTemp,
      TextView txtTitle,
      RecycleViewChartTempHumid vcTemp,
      TextView realtimeTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.lnRealtimeTemp = lnRealtimeTemp;
    this.txtTitle = txtTitle;
    this.vcTemp = vcTemp;
    this.realtimeTemp = realtimeTemp;
  }

  @NonNull
  public static DialogTemperatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not added to root, and root only provides
    // layout params.
    return ViewDataBinding.<DialogTemperatureInfoBinding>inflateInternal(inflater, R.layout.dialog_temperature_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemperatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and its layout_ attributes are
    // not applied yet.
    return ViewDataBinding.<DialogTemperatureInfoBinding>inflateInternal(inflater, R.layout.dialog_temperature_info, null, false, component);
  }

  public static DialogTemperatureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTemperatureInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_temperature_info. The cast narrows the library's general
    // return type.
    return (DialogTemperatureInfoBinding)bind(component, view, R.layout.dialog_temperature_info);
  }
}
