/*
 * Holds typed references to fourteen views of the dialog_select_smart_type layout. These are a
 * back view, a title, three RelativeLayout buttons, three AppCompatImageViews, and six TextViews.
 * It provides static factories to inflate or bind that layout. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads give R.layout.dialog_select_smart_type to ViewDataBinding, which builds the concrete
 * subclass. The subclass passes every view to the protected constructor, so each field is set once
 * and stays fixed for the life of the binding.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSelectSmartTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAutomation;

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
   * The fourteen view parameters follow the alphabetical order of the fields, not their order in
   * the layout. A caller that supplies views in layout order would store, for example, the title
   * view in btnAutomation; the types allow some of these swaps to compile.
   */
  protected DialogSelectSmartTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAutomation,
      View btnNavBack,
      RelativeLayout btnScenario,
      RelativeLayout btnSchedule,
      AppCompatImageView imgBrightness,
      AppCompatImageView imgOpenClose,
      AppCompatImageView imgPower,
      TextView txtAutomation,
      TextView txtBrightnessDescription,
      TextView txtOpenCloseDescription,
      TextView txtPowerDescription,
      TextView txtScenario,
      TextView txtSchedule,
      TextView txtTitle0) {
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

  /**
   * With attachToRoot true the tree is added to root; with false, root may be null and only
   * contributes layout parameters.
   */
  @NonNull
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSmartTypeBinding>inflateInternal(inflater, R.layout.dialog_select_smart_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no parent layout parameters applied.
   */
  @NonNull
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSmartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSmartTypeBinding>inflateInternal(inflater, R.layout.dialog_select_smart_type, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_smart_type tree, because the binding found for it
   * is cast to this type.
   */
  public static DialogSelectSmartTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSmartTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectSmartTypeBinding)bind(component, view, R.layout.dialog_select_smart_type);
  }
}
