/*
 * Gives typed access to the fifteen views of the cmd_type_color_item layout. These are a clickable
 * header with image, title and description, a content area with a hue slider, five plain views
 * named after colours, a RecyclerView and text views. The inflate overloads build the tree from
 * the layout, and bind reuses one inflated earlier. The shorter overloads add the default
 * component and delegate. The constructor only stores the views a subclass passes in, so all
 * fields are final and set exactly once.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

public abstract class CmdTypeColorItemBinding extends ViewDataBinding {
  /**
   * Five of the btn fields are typed as plain View. Without a cast, only View methods such as
   * click listeners or background changes are available on them.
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
   * Typed as ConstraintLayout even though the prefix suggests a LinearLayout, so LinearLayout
   * methods such as setOrientation are not available on it.
   */
  @NonNull
  public final ConstraintLayout llSuggestColor;

  /**
   * No adapter or layout manager is set in this class. A RecyclerView lays out and shows no items
   * until both are supplied.
   */
  @NonNull
  public final RecyclerView rvColor;

  /**
   * The module's SliderColorHue widget, so its hue-related methods come from that class rather
   * than from the platform.
   */
  @NonNull
  public final SliderColorHue sliderHue;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtChangeColorDesc;

  @NonNull
  public final TextView txtChangeColorTitle;

  /**
   * The view parameters are in alphabetical field order. The five colour views are all plain View,
   * so passing them in another order would compile but attach each field to the wrong view.
   */
  protected CmdTypeColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBlue, RelativeLayout btnChangeColor, View btnGreen, View btnPink, View btnPurple,
      View btnRed, AppCompatImageView imgChangeColor, LinearLayout layoutRgb, LinearLayout llContent,
      ConstraintLayout llSuggestColor, RecyclerView rvColor, SliderColorHue sliderHue,
      TextView textView2, TextView txtChangeColorDesc, TextView txtChangeColorTitle) {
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

  @NonNull
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypeColorItemBinding>inflateInternal(inflater, R.layout.cmd_type_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdTypeColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and has no
    // layout params from a parent.
    return ViewDataBinding.<CmdTypeColorItemBinding>inflateInternal(inflater, R.layout.cmd_type_color_item, null, false, component);
  }

  public static CmdTypeColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cmd_type_color_item, because the binding is
    // selected by that layout id.
    return (CmdTypeColorItemBinding)bind(component, view, R.layout.cmd_type_color_item);
  }
}
