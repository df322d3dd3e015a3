/*
 * Holds typed references to the views of the fan IR-code learning dialog. It can build them by
 * inflating R.layout.dialog_learn_fan_ir_code or by attaching to a view tree already inflated from
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both keyed by that layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass passes the eleven views to
 * the protected constructor, which keeps each one in a public final field.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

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

  /**
   * Each view is stored as given, and _localFieldCount goes to ViewDataBinding, which uses it to
   * size its table of observed fields.
   */
  protected DialogLearnFanIrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLearnOrConfirm,
      NavBackView btnNavBack,
      TextView btnOff,
      TextView btnOn,
      AppCompatImageView btnPower,
      TextView btnRetry,
      LinearLayout linearLayout7,
      RecyclerView rvCode,
      TextView txtLearnCodeGuide,
      TextView txtTitle,
      TextView txtTitle0) {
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
  }

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent last stored and may be
   * null. With attachToRoot false, root only supplies layout params; with true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the Object is forwarded unchanged to
   * inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearnFanIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_fan_ir_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * or dialog itself.
   */
  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnFanIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearnFanIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_fan_ir_code, null, false, component);
  }

  /**
   * Expects a view tree already inflated from dialog_learn_fan_ir_code, because the lookup is
   * keyed by that layout id.
   */
  public static DialogLearnFanIrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnFanIrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearnFanIrCodeBinding)bind(component, view, R.layout.dialog_learn_fan_ir_code);
  }
}
