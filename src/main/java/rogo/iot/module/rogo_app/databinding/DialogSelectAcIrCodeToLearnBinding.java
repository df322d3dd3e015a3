/*
 * Defines the typed view holder for the dialog_select_ac_ir_code_to_learn layout. It holds eleven
 * final view fields, set once in the constructor, and static factories that either inflate that
 * layout or attach to a view that is already inflated. Every factory ends in the data binding
 * library's ViewDataBinding.inflateInternal or bind with this layout id, and the concrete subclass
 * that comes back fills the fields. Callers can read the fields as soon as inflate or bind
 * returns, because this class observes no data.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

/**
 * Abstract, so instances come from the data binding library for this layout id rather than from a
 * direct constructor call.
 */
public abstract class DialogSelectAcIrCodeToLearnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatCheckBox cbSpeedAllowed;

  @NonNull
  public final AppCompatCheckBox cbTempAllowed;

  @NonNull
  public final LinearLayout lnModeAuto;

  @NonNull
  public final LinearLayout lnSpeedAuto;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final TextView txtCurrentTemp;

  /**
   * Only a subclass calls this, and the parameter order is the contract. Several views share a
   * type: two AppCompatImageViews, two TextViews, two checkboxes, two LinearLayouts and two
   * RecyclerViews. Swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  protected DialogSelectAcIrCodeToLearnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnMinus, NavBackView btnNavBack,
      AppCompatImageView btnPlus, TextView btnSave, AppCompatCheckBox cbSpeedAllowed,
      AppCompatCheckBox cbTempAllowed, LinearLayout lnModeAuto, LinearLayout lnSpeedAuto,
      RecyclerView rvMode, RecyclerView rvSpeed, TextView txtCurrentTemp) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnNavBack = btnNavBack;
    this.btnPlus = btnPlus;
    this.btnSave = btnSave;
    this.cbSpeedAllowed = cbSpeedAllowed;
    this.cbTempAllowed = cbTempAllowed;
    this.lnModeAuto = lnModeAuto;
    this.lnSpeedAuto = lnSpeedAuto;
    this.rvMode = rvMode;
    this.rvSpeed = rvSpeed;
    this.txtCurrentTemp = txtCurrentTemp;
  }

  @NonNull
  public static DialogSelectAcIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAcIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params. A null root is accepted.
    return ViewDataBinding.<DialogSelectAcIrCodeToLearnBinding>inflateInternal(inflater, R.layout.dialog_select_ac_ir_code_to_learn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAcIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAcIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogSelectAcIrCodeToLearnBinding>inflateInternal(inflater, R.layout.dialog_select_ac_ir_code_to_learn, null, false, component);
  }

  public static DialogSelectAcIrCodeToLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAcIrCodeToLearnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning this
    // binding type for this layout id.
    return (DialogSelectAcIrCodeToLearnBinding)bind(component, view, R.layout.dialog_select_ac_ir_code_to_learn);
  }
}
