/*
 * Declares the view handles of the dialog_learn_fan_ir_code layout, along with the static entry
 * points that create or attach a binding for it. Each inflate overload picks a binding component,
 * which is the default one unless a component is given, and calls ViewDataBinding.inflateInternal
 * with this layout id; that call returns a concrete subclass. bind wraps a view that was already
 * inflated instead of inflating a new one. The protected constructor only stores the views it
 * receives, so the work of finding them and checking their types falls to the subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogLearnFanIrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLearnOrConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnOff;

  @NonNull
  public final TextView btnOn;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TextView txtLearnCodeGuide;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtWarning;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order. Several
   * parameters share the TextView type, so swapping two of them still compiles but leaves a field
   * pointing at the wrong view. _localFieldCount is passed on to ViewDataBinding for
   * observable-field tracking.
   */
  protected DialogLearnFanIrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLearnOrConfirm, NavBackView btnNavBack, TextView btnOff, TextView btnOn,
      AppCompatImageView btnPower, TextView btnRetry, LinearLayout linearLayout7,
      RecyclerView rvCode, TextView txtLearnCodeGuide, TextView txtTitle, TextView txtTitle0,
      TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnOrConfirm = btnLearnOrConfirm;
    this.btnNavBack = btnNavBack;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnPower = btnPower;
    this.btnRetry = btnRetry;
    this.linearLayout7 = linearLayout7;
    this.rvCode = rvCode;
    this.txtLearnCodeGuide = txtLearnCodeGuide;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtWarning = txtWarning;
  }

  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever default component the app has set, or
    // null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When root is given, it supplies layout params, and the new
    // view is added to root only if attachToRoot is true.
    return ViewDataBinding.<DialogLearnFanIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_fan_ir_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is left detached, and the caller decides where it
    // goes.
    return ViewDataBinding.<DialogLearnFanIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_fan_ir_code, null, false, component);
  }

  public static DialogLearnFanIrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnFanIrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build. The cast assumes that
    // view was inflated from dialog_learn_fan_ir_code.
    return (DialogLearnFanIrCodeBinding)bind(component, view, R.layout.dialog_learn_fan_ir_code);
  }
}
