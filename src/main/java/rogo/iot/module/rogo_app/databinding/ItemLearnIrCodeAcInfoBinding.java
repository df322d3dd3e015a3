/*
 * Exposes the views of the item_learn_ir_code_ac_info layout, which groups a mode section, a fan
 * section of six checkboxes inside a horizontal scroller, and a temperature section with a switch,
 * a range label and a range view. All factory methods go through ViewDataBinding for this layout
 * id. A subclass constructor assigns all seventeen final fields once, so callers read and write
 * these views directly.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RogoRangeView;
import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app.R;

public abstract class ItemLearnIrCodeAcInfoBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not CheckBox, so it carries no checked state despite its prefix.
   */
  @NonNull
  public final TextView cbFanAllowIn;

  /**
   * One of six fan checkboxes held in lnFanMode inside the lnFanManual scroller. This binding does
   * not enforce that only one is checked.
   */
  @NonNull
  public final CheckBox cbFanAuto;

  @NonNull
  public final CheckBox cbFanDisable;

  @NonNull
  public final CheckBox cbFanHigh;

  @NonNull
  public final CheckBox cbFanLow;

  @NonNull
  public final CheckBox cbFanMax;

  @NonNull
  public final CheckBox cbFanNormal;

  @NonNull
  public final CheckBox cbMode;

  /**
   * Also a TextView rather than a CheckBox, so it has no checked state.
   */
  @NonNull
  public final TextView cbTempAllowIn;

  @NonNull
  public final LinearLayout lnDetailMode;

  /**
   * A HorizontalScrollView despite the ln prefix, so it can hold only one direct child.
   */
  @NonNull
  public final HorizontalScrollView lnFanManual;

  @NonNull
  public final LinearLayout lnFanMode;

  @NonNull
  public final LinearLayout lnMode;

  @NonNull
  public final LinearLayout lnTemp;

  /**
   * The RogoRangeView and SwitchView types come from the resource module. A layout that declares
   * these views with other types fails at the cast in the subclass constructor.
   */
  @NonNull
  public final RogoRangeView rangeView;

  @NonNull
  public final SwitchView swAdjustTemp;

  @NonNull
  public final TextView txtTempRange;

  /**
   * Parameters are in name order and must line up with the subclass's casts. Each is stored
   * unchanged in its final field.
   */
  protected ItemLearnIrCodeAcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbFanAllowIn, CheckBox cbFanAuto, CheckBox cbFanDisable, CheckBox cbFanHigh,
      CheckBox cbFanLow, CheckBox cbFanMax, CheckBox cbFanNormal, CheckBox cbMode,
      TextView cbTempAllowIn, LinearLayout lnDetailMode, HorizontalScrollView lnFanManual,
      LinearLayout lnFanMode, LinearLayout lnMode, LinearLayout lnTemp, RogoRangeView rangeView,
      SwitchView swAdjustTemp, TextView txtTempRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFanAllowIn = cbFanAllowIn;
    this.cbFanAuto = cbFanAuto;
    this.cbFanDisable = cbFanDisable;
    this.cbFanHigh = cbFanHigh;
    this.cbFanLow = cbFanLow;
    this.cbFanMax = cbFanMax;
    this.cbFanNormal = cbFanNormal;
    this.cbMode = cbMode;
    this.cbTempAllowIn = cbTempAllowIn;
    this.lnDetailMode = lnDetailMode;
    this.lnFanManual = lnFanManual;
    this.lnFanMode = lnFanMode;
    this.lnMode = lnMode;
    this.lnTemp = lnTemp;
    this.rangeView = rangeView;
    this.swAdjustTemp = swAdjustTemp;
    this.txtTempRange = txtTempRange;
  }

  @NonNull
  public static ItemLearnIrCodeAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root gives the card its layout params, and
    // attachToRoot also adds it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnIrCodeAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnIrCodeAcInfoBinding>inflateInternal(inflater, R.layout.item_learn_ir_code_ac_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnIrCodeAcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top element's layout_ attributes are ignored until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnIrCodeAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLearnIrCodeAcInfoBinding>inflateInternal(inflater, R.layout.item_learn_ir_code_ac_info, null, false, component);
  }

  @NonNull
  public static ItemLearnIrCodeAcInfoBinding bind(@NonNull View view) {
    // Expects the top view of an item_learn_ir_code_ac_info tree. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnIrCodeAcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLearnIrCodeAcInfoBinding)bind(component, view, R.layout.item_learn_ir_code_ac_info);
  }
}
