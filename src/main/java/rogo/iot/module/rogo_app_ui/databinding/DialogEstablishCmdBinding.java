/*
 * Declares the view handles of the dialog_establish_cmd layout and the factories that produce a
 * binding for it. Three RelativeLayout rows, each with its own icon, title and description texts,
 * sit beside a confirm text, an error text, two titles and a nav-back view. All handles are final
 * and are set once by the protected constructor. Inflation goes through inflateInternal with the
 * layout id, while binding an existing root goes through ViewDataBinding.bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogEstablishCmdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCmdDelay;

  @NonNull
  public final RelativeLayout btnCmdTarget;

  @NonNull
  public final RelativeLayout btnCmdType;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView imgCmdDelay;

  @NonNull
  public final AppCompatImageView imgCmdTarget;

  @NonNull
  public final AppCompatImageView imgCmdType;

  @NonNull
  public final TextView txtCmdDelayDesc;

  @NonNull
  public final TextView txtCmdDelayTitle;

  @NonNull
  public final TextView txtCmdTypeDesc;

  @NonNull
  public final TextView txtCmdTypeTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTargetDesc;

  @NonNull
  public final TextView txtTargetTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Takes seventeen views in alphabetical field order. DialogEstablishCmdBindingImpl passes its
   * slots in this same order, which differs from the slot numbering: for example, btnCmdDelay
   * comes first but reads slot 13.
   */
  protected DialogEstablishCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCmdDelay,
      RelativeLayout btnCmdTarget,
      RelativeLayout btnCmdType,
      TextView btnConfirm,
      View btnNavBack,
      AppCompatImageView imgCmdDelay,
      AppCompatImageView imgCmdTarget,
      AppCompatImageView imgCmdType,
      TextView txtCmdDelayDesc,
      TextView txtCmdDelayTitle,
      TextView txtCmdTypeDesc,
      TextView txtCmdTypeTitle,
      TextView txtError,
      TextView txtTargetDesc,
      TextView txtTargetTitle,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmdDelay = btnCmdDelay;
    this.btnCmdTarget = btnCmdTarget;
    this.btnCmdType = btnCmdType;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.imgCmdDelay = imgCmdDelay;
    this.imgCmdTarget = imgCmdTarget;
    this.imgCmdType = imgCmdType;
    this.txtCmdDelayDesc = txtCmdDelayDesc;
    this.txtCmdDelayTitle = txtCmdDelayTitle;
    this.txtCmdTypeDesc = txtCmdTypeDesc;
    this.txtCmdTypeTitle = txtCmdTypeTitle;
    this.txtError = txtError;
    this.txtTargetDesc = txtTargetDesc;
    this.txtTargetTitle = txtTargetTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate overloads end here; the explicit type argument only fixes the
    // return type.
    return ViewDataBinding.<DialogEstablishCmdBinding>inflateInternal(inflater, R.layout.dialog_establish_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogEstablishCmdBinding>inflateInternal(inflater, R.layout.dialog_establish_cmd, null, false, component);
  }

  /**
   * Adopts an existing dialog_establish_cmd root instead of inflating one.
   */
  public static DialogEstablishCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEstablishCmdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEstablishCmdBinding)bind(component, view, R.layout.dialog_establish_cmd);
  }
}
