/*
 * Exposes every view of the dialog_learn_ac_ir_code layout that carries an id as a final, non-null
 * field, so callers reach its buttons, texts and temperature arc without looking views up. The
 * inflate overloads and bind all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout resource. A concrete subclass finds the views and hands them to the protected
 * constructor. Overloads without a component argument add DataBindingUtil.getDefaultComponent(),
 * so every route ends in the same library call.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

/**
 * Abstract, so only a subclass holding the mapped views can build it; each field is assigned once
 * in the constructor and never changes.
 */
public abstract class DialogLearnAcIrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnFanSpeed;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final TextView btnLearning;

  @NonNull
  public final TextView btnMode;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final CardView cvTemperature;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnFanSpeed;

  @NonNull
  public final LinearLayout lnInfoLearning;

  @NonNull
  public final LinearLayout lnPower;

  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final TextView txtCodeLearning;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtLearning;

  @NonNull
  public final TextView txtMaxTemp;

  @NonNull
  public final TextView txtMinTemp;

  @NonNull
  public final TextView txtPower;

  /**
   * The parameter order must match the order in which the subclass casts its view array. Swapping
   * two parameters of the same type, such as two TextViews, still compiles but wires the wrong
   * view to a field. _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected DialogLearnAcIrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDecrease, AppCompatImageView btnFanSpeed,
      AppCompatImageView btnIncrease, TextView btnLearning, TextView btnMode, NavBackView btnNavBack,
      TextView btnNext, AppCompatImageView btnPower, CardView cvTemperature,
      LinearLayout linearLayout7, LinearLayout lnAction, LinearLayout lnFanSpeed,
      LinearLayout lnInfoLearning, LinearLayout lnPower, CircleArcProgressBar pbTemp,
      TextView txtCodeLearning, TextView txtCurrentTemp, TextView txtLearning, TextView txtMaxTemp,
      TextView txtMinTemp, TextView txtPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnLearning = btnLearning;
    this.btnMode = btnMode;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.btnPower = btnPower;
    this.cvTemperature = cvTemperature;
    this.linearLayout7 = linearLayout7;
    this.lnAction = lnAction;
    this.lnFanSpeed = lnFanSpeed;
    this.lnInfoLearning = lnInfoLearning;
    this.lnPower = lnPower;
    this.pbTemp = pbTemp;
    this.txtCodeLearning = txtCodeLearning;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtLearning = txtLearning;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.txtPower = txtPower;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params, and root may be null.
   */
  @NonNull
  public static DialogLearnAcIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal together with the layout id, rather
   * than the default component used by the overload above.
   */
  @Deprecated
  @NonNull
  public static DialogLearnAcIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearnAcIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_ir_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and the caller must place it in
   * a dialog or container.
   */
  @NonNull
  public static DialogLearnAcIrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnAcIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearnAcIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_ir_code, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The lookup is keyed by
   * the dialog_learn_ac_ir_code layout id, so the view must come from that layout.
   */
  public static DialogLearnAcIrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnAcIrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this class.
    return (DialogLearnAcIrCodeBinding)bind(component, view, R.layout.dialog_learn_ac_ir_code);
  }
}
