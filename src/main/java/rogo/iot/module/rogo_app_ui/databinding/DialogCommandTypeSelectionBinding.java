/*
 * Holds typed references to every view of the dialog_command_type_selection layout, so callers
 * reach the power, sync on/off, open/close, brightness, change-color and AC-control rows, the
 * check box and the back button without looking views up by id. A concrete subclass finds the
 * views and passes them to the protected constructor, which stores each one in a final field. The
 * inflate overloads build the layout from scratch, and the bind overloads attach to a view tree
 * that already exists. The shorter overloads delegate to the ones that take an explicit component,
 * passing the library's default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract so the subclass decides how views are located; callers get instances from the static
 * inflate and bind methods rather than a constructor.
 */
public abstract class DialogCommandTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBrightness;

  @NonNull
  public final RelativeLayout btnChangeColor;

  @NonNull
  public final RelativeLayout btnControlAc;

  /**
   * A nested binding object rather than a plain view, so the back button's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final RelativeLayout btnOpenClose;

  @NonNull
  public final RelativeLayout btnPower;

  @NonNull
  public final RelativeLayout btnSyncOnoff;

  @NonNull
  public final CheckBox cbForAll;

  @NonNull
  public final AppCompatImageView imgBrightness;

  @NonNull
  public final AppCompatImageView imgChangeColor;

  @NonNull
  public final AppCompatImageView imgControlAc;

  @NonNull
  public final AppCompatImageView imgOpenClose;

  @NonNull
  public final AppCompatImageView imgPower;

  @NonNull
  public final AppCompatImageView imgSyncOnoff;

  @NonNull
  public final TextView txtBrightnessDescription;

  @NonNull
  public final TextView txtBrightnessTitle;

  @NonNull
  public final TextView txtChangeColorDesc;

  @NonNull
  public final TextView txtChangeColorTitle;

  @NonNull
  public final TextView txtControlAcDesc;

  @NonNull
  public final TextView txtControlAcTitle;

  @NonNull
  public final TextView txtOpenCloseDescription;

  @NonNull
  public final TextView txtOpenCloseTitle;

  @NonNull
  public final TextView txtPowerDescription;

  @NonNull
  public final TextView txtPowerTitle;

  @NonNull
  public final TextView txtSyncOnoffDesc;

  @NonNull
  public final TextView txtSyncOnoffTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Receives every view already resolved by the subclass, in field declaration order;
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected DialogCommandTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnBrightness, RelativeLayout btnChangeColor,
      RelativeLayout btnControlAc, NavBackButtonBinding btnNavBack, RelativeLayout btnOpenClose,
      RelativeLayout btnPower, RelativeLayout btnSyncOnoff, CheckBox cbForAll,
      AppCompatImageView imgBrightness, AppCompatImageView imgChangeColor,
      AppCompatImageView imgControlAc, AppCompatImageView imgOpenClose, AppCompatImageView imgPower,
      AppCompatImageView imgSyncOnoff, TextView txtBrightnessDescription,
      TextView txtBrightnessTitle, TextView txtChangeColorDesc, TextView txtChangeColorTitle,
      TextView txtControlAcDesc, TextView txtControlAcTitle, TextView txtOpenCloseDescription,
      TextView txtOpenCloseTitle, TextView txtPowerDescription, TextView txtPowerTitle,
      TextView txtSyncOnoffDesc, TextView txtSyncOnoffTitle, TextView txtTitle0) {
    // The base class must receive the root view and component first; Java requires super() before
    // the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrightness = btnBrightness;
    this.btnChangeColor = btnChangeColor;
    this.btnControlAc = btnControlAc;
    this.btnNavBack = btnNavBack;
    this.btnOpenClose = btnOpenClose;
    this.btnPower = btnPower;
    this.btnSyncOnoff = btnSyncOnoff;
    this.cbForAll = cbForAll;
    this.imgBrightness = imgBrightness;
    this.imgChangeColor = imgChangeColor;
    this.imgControlAc = imgControlAc;
    this.imgOpenClose = imgOpenClose;
    this.imgPower = imgPower;
    this.imgSyncOnoff = imgSyncOnoff;
    this.txtBrightnessDescription = txtBrightnessDescription;
    this.txtBrightnessTitle = txtBrightnessTitle;
    this.txtChangeColorDesc = txtChangeColorDesc;
    this.txtChangeColorTitle = txtChangeColorTitle;
    this.txtControlAcDesc = txtControlAcDesc;
    this.txtControlAcTitle = txtControlAcTitle;
    this.txtOpenCloseDescription = txtOpenCloseDescription;
    this.txtOpenCloseTitle = txtOpenCloseTitle;
    this.txtPowerDescription = txtPowerDescription;
    this.txtPowerTitle = txtPowerTitle;
    this.txtSyncOnoffDesc = txtSyncOnoffDesc;
    this.txtSyncOnoffTitle = txtSyncOnoffTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Inflates a new copy of the layout under root, attaching it only when attachToRoot is true, and
   * uses the default binding component.
   */
  @NonNull
  public static DialogCommandTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own component; inflateInternal inflates the layout resource and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static DialogCommandTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommandTypeSelectionBinding>inflateInternal(inflater, R.layout.dialog_command_type_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent supplies layout params and the caller must add the root
   * view somewhere itself.
   */
  @NonNull
  public static DialogCommandTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommandTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false is what keeps this overload detached.
    return ViewDataBinding.<DialogCommandTypeSelectionBinding>inflateInternal(inflater, R.layout.dialog_command_type_selection, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static DialogCommandTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommandTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves a binding for this layout id; the cast expects the view to come
    // from dialog_command_type_selection.
    return (DialogCommandTypeSelectionBinding)bind(component, view, R.layout.dialog_command_type_selection);
  }
}
