/*
 * Gives typed access to the seventeen views of the dialog_establish_cmd layout and provides static
 * factories that inflate that layout or bind an existing view. The views form three parallel sets
 * named type, target and delay, each made of a RelativeLayout, an AppCompatImageView and a title
 * and description TextView. Alongside these sit a back view, a confirm text, an error text and two
 * titles. The overloads without a component delegate to their sibling with the default component.
 * That sibling passes R.layout.dialog_establish_cmd to ViewDataBinding, which creates the concrete
 * binding and fills these fields once.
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

import rogo.iot.module.rogo_app.R;

public abstract class DialogEstablishCmdBinding extends ViewDataBinding {
  /**
   * A RelativeLayout, so it can take a click listener for the whole delay set; the image and the
   * two texts of the set are held in separate fields.
   */
  @NonNull
  public final RelativeLayout btnCmdDelay;

  @NonNull
  public final RelativeLayout btnCmdTarget;

  @NonNull
  public final RelativeLayout btnCmdType;

  /**
   * A TextView rather than a Button; it still accepts OnClickListener like any View.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed only as View, so nothing beyond View methods, such as click listeners and visibility, is
   * reachable without a cast.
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

  /**
   * Kept apart from the description texts so callers can show or hide an error message without
   * touching the three sets.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTargetDesc;

  @NonNull
  public final TextView txtTargetTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * A second title view, separate from txtTitle; both must be updated independently.
   */
  @NonNull
  public final TextView txtTitle0;

  /**
   * Takes the seventeen views in the same order as the field declarations. The caller has to match
   * this order exactly, because every argument with the same type, for example each TextView,
   * would silently accept the wrong view.
   */
  protected DialogEstablishCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCmdDelay, RelativeLayout btnCmdTarget, RelativeLayout btnCmdType,
      TextView btnConfirm, View btnNavBack, AppCompatImageView imgCmdDelay,
      AppCompatImageView imgCmdTarget, AppCompatImageView imgCmdType, TextView txtCmdDelayDesc,
      TextView txtCmdDelayTitle, TextView txtCmdTypeDesc, TextView txtCmdTypeTitle,
      TextView txtError, TextView txtTargetDesc, TextView txtTargetTitle, TextView txtTitle,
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
    // Forwards to the component overload; the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_establish_cmd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEstablishCmdBinding>inflateInternal(inflater, R.layout.dialog_establish_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent layout parameters; the caller adds
    // binding.getRoot() to a dialog or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_establish_cmd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEstablishCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEstablishCmdBinding>inflateInternal(inflater, R.layout.dialog_establish_cmd, null, false, component);
  }

  public static DialogEstablishCmdBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEstablishCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which class to build for view, so the result can
    // be cast to this type.
    return (DialogEstablishCmdBinding)bind(component, view, R.layout.dialog_establish_cmd);
  }
}
