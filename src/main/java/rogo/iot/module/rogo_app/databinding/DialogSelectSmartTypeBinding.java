/*
 * Binds the dialog_select_smart_type layout to fourteen view fields: three RelativeLayouts, three
 * AppCompatImageViews, seven TextViews and a plain View for back navigation. Instances come from
 * inflate, which creates the views from the layout, or from bind, which attaches to a view already
 * inflated. Each overload resolves to ViewDataBinding with the dialog_select_smart_type id and
 * substitutes DataBindingUtil's default component when the caller passes none. The fields
 * themselves are filled only through the protected constructor.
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

public abstract class DialogSelectSmartTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAutomation;

  /**
   * Typed only as View, so callers get no widget-specific methods on it and must cast to use any.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RelativeLayout btnScenario;

  @NonNull
  public final RelativeLayout btnSchedule;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final AppCompatImageView imgOpenClose;

  @NonNull
  public final AppCompatImageView imgPower;

  @NonNull
  public final TextView txtAutomation;

  @NonNull
  public final TextView txtBrightnessDescription;

  @NonNull
  public final TextView txtOpenCloseDescription;

  @NonNull
  public final TextView txtPowerDescription;

  @NonNull
  public final TextView txtScenario;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Arguments arrive in field name order; since seven TextView and three AppCompatImageView
   * parameters share types, a swapped argument still compiles but attaches a field to the wrong
   * view.
   */
  protected DialogSelectSmartTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAutomation, View btnNavBack, RelativeLayout btnScenario,
      RelativeLayout btnSchedule, AppCompatImageView imgBrightness, AppCompatImageView imgOpenClose,
      AppCompatImageView imgPower, TextView txtAutomation, TextView txtBrightnessDescription,
      TextView txtOpenCloseDescription, TextView txtPowerDescription, TextView txtScenario,
      TextView txtSchedule, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutomation = btnAutomation;
    this.btnNavBack = btnNavBack;
    this.btnScenario = btnScenario;
    this.btnSchedule = btnSchedule;
    this.imgBrightness = imgBrightness;
    this.imgOpenClose = imgOpenClose;
    this.imgPower = imgPower;
    this.txtAutomation = txtAutomation;
    this.txtBrightnessDescription = txtBrightnessDescription;
    this.txtOpenCloseDescription = txtOpenCloseDescription;
    this.txtPowerDescription = txtPowerDescription;
    this.txtScenario = txtScenario;
    this.txtSchedule = txtSchedule;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so behaviour matches the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; the binding is returned
    // either way.
    return ViewDataBinding.<DialogSelectSmartTypeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_smart_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and the caller must attach
    // it.
    return ViewDataBinding.<DialogSelectSmartTypeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_smart_type, null, false, component);
  }

  public static DialogSelectSmartTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSmartTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to the abstract type.
    return (DialogSelectSmartTypeBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_select_smart_type);
  }
}
