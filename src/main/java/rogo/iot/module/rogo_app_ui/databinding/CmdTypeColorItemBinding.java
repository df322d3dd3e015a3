/*
 * Holds typed references to the views of the cmd_type_color_item layout: a clickable header with
 * an image, a title and a description. It also covers an RGB area with a RecyclerView and a
 * SliderColorHue, a TextView, and five preset colour views inside a ConstraintLayout. Every static
 * inflate and bind method ends in a ViewDataBinding call that carries this layout id. Each returns
 * an instance whose constructor has set every view field, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.SliderColorHue;
import rogo.iot.module.rogo_app_ui.R;

public abstract class CmdTypeColorItemBinding extends ViewDataBinding {
  /**
   * The five preset views are typed as plain View, so callers get only View methods, such as
   * setting a click listener, without a cast.
   */
  @NonNull
  public final View btnBlue;

  @NonNull
  public final RelativeLayout btnChangeColor;

  @NonNull
  public final View btnGreen;

  @NonNull
  public final View btnPink;

  @NonNull
  public final View btnPurple;

  @NonNull
  public final View btnRed;

  @NonNull
  public final AppCompatImageView imgChangeColor;

  @NonNull
  public final LinearLayout layoutRgb;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This container is a ConstraintLayout, unlike the LinearLayout containers above it, so it needs
   * a different cast when read as a ViewGroup subtype.
   */
  @NonNull
  public final ConstraintLayout llSuggestColor;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SliderColorHue sliderHue;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtChangeColorDesc;

  @NonNull
  public final TextView txtChangeColorTitle;

  /**
   * Fifteen views arrive in alphabetical field order. The View-typed preset parameters accept each
   * other's views, so passing them in the wrong order compiles without error.
   */
  protected CmdTypeColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBlue, RelativeLayout btnChangeColor, View btnGreen, View btnPink, View btnPurple,
      View btnRed, AppCompatImageView imgChangeColor, LinearLayout layoutRgb,
      LinearLayout llContent, ConstraintLayout llSuggestColor, RecyclerView rvColor,
      SliderColorHue sliderHue, TextView textView2, TextView txtChangeColorDesc,
      TextView txtChangeColorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.btnChangeColor = btnChangeColor;
    this.btnGreen = btnGreen;
    this.btnPink = btnPink;
    this.btnPurple = btnPurple;
    this.btnRed = btnRed;
    this.imgChangeColor = imgChangeColor;
    this.layoutRgb = layoutRgb;
    this.llContent = llContent;
    this.llSuggestColor = llSuggestColor;
    this.rvColor = rvColor;
    this.sliderHue = sliderHue;
    this.textView2 = textView2;
    this.txtChangeColorDesc = txtChangeColorDesc;
    this.txtChangeColorTitle = txtChangeColorTitle;
  }

  /**
   * Equivalent to a null root and attachToRoot false with the default component, giving a detached
   * tree.
   */
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only lends layout params; the caller adds the view
   * itself.
   */
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypeColorItemBinding>inflateInternal(inflater, R.layout.cmd_type_color_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmdTypeColorItemBinding>inflateInternal(inflater, R.layout.cmd_type_color_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from cmd_type_color_item and casts the shared bind result to
   * this type.
   */
  public static CmdTypeColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmdTypeColorItemBinding)bind(component, view, R.layout.cmd_type_color_item);
  }
}
