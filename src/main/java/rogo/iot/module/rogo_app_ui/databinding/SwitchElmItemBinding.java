/*
 * Holds typed references to the views of the switch_elm_item layout and offers static ways to
 * obtain them, either by inflating that layout or by binding a view already inflated from it. Each
 * inflate or bind overload without a component argument looks up the default component and passes
 * it to its deprecated twin. That twin hands the layout id to the ViewDataBinding helpers, and the
 * concrete subclass's constructor then fills every final field once. The layout's views form six
 * numbered slots, each with a container, a check box, an image and two texts, plus one image and
 * two texts for the item as a whole.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class SwitchElmItemBinding extends ViewDataBinding {
  /**
   * The six slot containers btn1 to btn6; the digit in each field name matches the digit in the
   * view id it is read from, so slot n's check box, image and texts share that digit.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final RelativeLayout btn5;

  @NonNull
  public final RelativeLayout btn6;

  /**
   * Check boxes numbered to match the slot containers above.
   */
  @NonNull
  public final CheckBox cbBtn1;

  @NonNull
  public final CheckBox cbBtn2;

  @NonNull
  public final CheckBox cbBtn3;

  @NonNull
  public final CheckBox cbBtn4;

  @NonNull
  public final CheckBox cbBtn5;

  @NonNull
  public final CheckBox cbBtn6;

  /**
   * Per-slot images, numbered like the containers and check boxes.
   */
  @NonNull
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgBtn2;

  @NonNull
  public final AppCompatImageView imgBtn3;

  @NonNull
  public final AppCompatImageView imgBtn4;

  @NonNull
  public final AppCompatImageView imgBtn5;

  @NonNull
  public final AppCompatImageView imgBtn6;

  /**
   * Image for the item as a whole, separate from the six per-slot images.
   */
  @NonNull
  public final AppCompatImageView imgSwitch;

  /**
   * txtCmd1 to txtCmd6 and, below, txtEle1 to txtEle6 give each numbered slot two separate text
   * views.
   */
  @NonNull
  public final TextView txtCmd1;

  @NonNull
  public final TextView txtCmd2;

  @NonNull
  public final TextView txtCmd3;

  @NonNull
  public final TextView txtCmd4;

  @NonNull
  public final TextView txtCmd5;

  @NonNull
  public final TextView txtCmd6;

  @NonNull
  public final TextView txtEle1;

  @NonNull
  public final TextView txtEle2;

  @NonNull
  public final TextView txtEle3;

  @NonNull
  public final TextView txtEle4;

  @NonNull
  public final TextView txtEle5;

  @NonNull
  public final TextView txtEle6;

  /**
   * Two texts that belong to the whole item rather than to a slot, read from txt_switch_desc and
   * txt_switch_title.
   */
  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * Stores each passed view in its field without checks; callers must pass views in exactly this
   * parameter order, which is alphabetical by field name rather than layout order, because the
   * arguments are positional and many share a type, so a swap would compile and silently wire the
   * wrong view.
   */
  protected SwitchElmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn1, RelativeLayout btn2, RelativeLayout btn3, RelativeLayout btn4,
      RelativeLayout btn5, RelativeLayout btn6, CheckBox cbBtn1, CheckBox cbBtn2,
      CheckBox cbBtn3, CheckBox cbBtn4, CheckBox cbBtn5, CheckBox cbBtn6,
      AppCompatImageView imgBtn1, AppCompatImageView imgBtn2, AppCompatImageView imgBtn3,
      AppCompatImageView imgBtn4, AppCompatImageView imgBtn5, AppCompatImageView imgBtn6,
      AppCompatImageView imgSwitch, TextView txtCmd1, TextView txtCmd2, TextView txtCmd3,
      TextView txtCmd4, TextView txtCmd5, TextView txtCmd6, TextView txtEle1, TextView txtEle2,
      TextView txtEle3, TextView txtEle4, TextView txtEle5, TextView txtEle6,
      TextView txtSwitchDesc, TextView txtSwitchTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.cbBtn1 = cbBtn1;
    this.cbBtn2 = cbBtn2;
    this.cbBtn3 = cbBtn3;
    this.cbBtn4 = cbBtn4;
    this.cbBtn5 = cbBtn5;
    this.cbBtn6 = cbBtn6;
    this.imgBtn1 = imgBtn1;
    this.imgBtn2 = imgBtn2;
    this.imgBtn3 = imgBtn3;
    this.imgBtn4 = imgBtn4;
    this.imgBtn5 = imgBtn5;
    this.imgBtn6 = imgBtn6;
    this.imgSwitch = imgSwitch;
    this.txtCmd1 = txtCmd1;
    this.txtCmd2 = txtCmd2;
    this.txtCmd3 = txtCmd3;
    this.txtCmd4 = txtCmd4;
    this.txtCmd5 = txtCmd5;
    this.txtCmd6 = txtCmd6;
    this.txtEle1 = txtEle1;
    this.txtEle2 = txtEle2;
    this.txtEle3 = txtEle3;
    this.txtEle4 = txtEle4;
    this.txtEle5 = txtEle5;
    this.txtEle6 = txtEle6;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Inflates the layout under root using the default component; with attachToRoot false the root
   * only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the attached inflate path ends here, with the
   * layout id that ties this class to switch_elm_item.
   */
  @NonNull
  @Deprecated
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwitchElmItemBinding)ViewDataBinding.<SwitchElmItemBinding>inflateInternal(inflater, R.layout.switch_elm_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned views carry no parent layout
   * parameters until added somewhere.
   */
  @NonNull
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchElmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SwitchElmItemBinding)ViewDataBinding.<SwitchElmItemBinding>inflateInternal(inflater, R.layout.switch_elm_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from switch_elm_item, using the default component; the fields
   * are filled by looking up that layout's ids, so the view must come from it.
   */
  public static SwitchElmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchElmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns a binding built for switch_elm_item.
    return (SwitchElmItemBinding)bind(component, view, R.layout.switch_elm_item);
  }
}
