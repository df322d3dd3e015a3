/*
 * Declares the typed handle for the color command dialog: one final field per view with an ID,
 * plus static factories that inflate or attach the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_cmd_color, and every bind overload ends in
 * the base class bind with the same layout. Subclasses look the views up and pass them to the
 * protected constructor, which sets each field exactly once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.SliderColorHue;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdColorBinding extends ViewDataBinding {
  /**
   * The five swatches btnBlue, btnGreen, btnPink, btnPurple and btnRed are typed as plain View.
   * Callers get only View methods on them unless they cast.
   */
  @NonNull
  public final View btnBlue;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View btnGreen;

  @NonNull
  public final View btnPink;

  @NonNull
  public final View btnPurple;

  @NonNull
  public final View btnRed;

  @NonNull
  public final LinearLayout layoutRgb;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The suggestion row holding the swatches is a ConstraintLayout, unlike the LinearLayout rows
   * around it.
   */
  @NonNull
  public final ConstraintLayout llSuggestColor;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SliderColorHue sliderHue;

  @NonNull
  public final TextView textView2;

  protected DialogCmdColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBlue, TextView btnCancel, TextView btnConfirm, View btnGreen, View btnPink,
      View btnPurple, View btnRed, LinearLayout layoutRgb, LinearLayout llButton,
      ConstraintLayout llSuggestColor, RecyclerView rvColor, SliderColorHue sliderHue,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGreen = btnGreen;
    this.btnPink = btnPink;
    this.btnPurple = btnPurple;
    this.btnRed = btnRed;
    this.layoutRgb = layoutRgb;
    this.llButton = llButton;
    this.llSuggestColor = llSuggestColor;
    this.rvColor = rvColor;
    this.sliderHue = sliderHue;
    this.textView2 = textView2;
  }

  @NonNull
  public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component from DataBindingUtil, which stays null unless one
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<DialogCmdColorBinding>inflateInternal(inflater, R.layout.dialog_cmd_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are not applied until the caller
    // places the view in a container.
    return ViewDataBinding.<DialogCmdColorBinding>inflateInternal(inflater, R.layout.dialog_cmd_color, null, false, component);
  }

  public static DialogCmdColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated dialog_cmd_color layout. Whatever the
    // base bind returns is cast to this type.
    return (DialogCmdColorBinding)bind(component, view, R.layout.dialog_cmd_color);
  }
}
