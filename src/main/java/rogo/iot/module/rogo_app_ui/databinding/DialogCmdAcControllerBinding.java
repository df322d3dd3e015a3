/*
 * Holds final references to the sixteen views of the dialog_cmd_ac_controller layout: nine
 * TextViews, four AppCompatImageViews, a LinearLayout, a CircleArcProgressBar and a SeekBar. The
 * inflate overloads build that layout, and the bind overloads wrap an already inflated root. All
 * of them end in ViewDataBinding, which constructs the concrete binding and passes the views to
 * the protected constructor. Versions without a component supply
 * DataBindingUtil.getDefaultComponent(), so callers normally use the shorter overloads.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdAcControllerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnFanSpeed;

  @NonNull
  public final AppCompatImageView btnIncrease;

  /**
   * Typed as TextView, unlike btnPower and btnFanSpeed. Its content is text rather than a
   * drawable.
   */
  @NonNull
  public final TextView btnMode;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final LinearLayout llButton;

  /**
   * CircleArcProgressBar is a custom widget from the resource module. This binding only exposes it
   * and sets none of its values.
   */
  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtMaxTemp;

  @NonNull
  public final TextView txtMinTemp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Nine TextView and four AppCompatImageView parameters share types. A subclass that reorders
   * arguments still compiles but fills fields with the wrong views, so this order is the contract.
   */
  protected DialogCmdAcControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      AppCompatImageView btnDecrease,
      AppCompatImageView btnFanSpeed,
      AppCompatImageView btnIncrease,
      TextView btnMode,
      AppCompatImageView btnPower,
      LinearLayout llButton,
      CircleArcProgressBar pbTemp,
      SeekBar sbSpeed,
      TextView textView3,
      TextView txtCurrentTemp,
      TextView txtMaxTemp,
      TextView txtMinTemp,
      TextView txtTitle,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDecrease = btnDecrease;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnMode = btnMode;
    this.btnPower = btnPower;
    this.llButton = llButton;
    this.pbTemp = pbTemp;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdAcControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the new root out of root, which only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdAcControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_cmd_ac_controller. If attachToRoot is true, the tree is added to
    // root before the binding is returned.
    return ViewDataBinding.<DialogCmdAcControllerBinding>inflateInternal(inflater, R.layout.dialog_cmd_ac_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdAcControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdAcControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the inflated root is returned detached, ready to be set as dialog
    // content.
    return ViewDataBinding.<DialogCmdAcControllerBinding>inflateInternal(inflater, R.layout.dialog_cmd_ac_controller, null, false, component);
  }

  public static DialogCmdAcControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdAcControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_cmd_ac_controller tree. A root of another layout makes the
    // cast fail.
    return (DialogCmdAcControllerBinding)bind(component, view, R.layout.dialog_cmd_ac_controller);
  }
}
