/*
 * Gives typed access to the fifteen views of the cmd_type_ac_item layout, from a clickable header
 * with an image and title to a content area. The content area holds an arc progress bar with
 * minimum, maximum and current temperature texts, a seek bar and several image buttons. The static
 * inflate overloads create the tree from the layout, and bind attaches to one already inflated.
 * Each short overload supplies the default component and forwards to the matching longer one. The
 * constructor just stores views that a subclass has already looked up, and every field is final.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.rogo_app.R;

public abstract class CmdTypeAcItemBinding extends ViewDataBinding {
  /**
   * A RelativeLayout rather than an image or text view, so it serves as a container that other
   * views sit in.
   */
  @NonNull
  public final RelativeLayout btnAc;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnFanSpeed;

  @NonNull
  public final AppCompatImageView btnIncrease;

  /**
   * Declared as a TextView even though the name reads as a button, so it carries text rather than
   * an image.
   */
  @NonNull
  public final TextView btnMode;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final AppCompatImageView imgAc;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the module's CircleArcProgressBar, so its methods come from that widget class rather
   * than from the platform's ProgressBar.
   */
  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtAc;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtMaxTemp;

  @NonNull
  public final TextView txtMinTemp;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass the views in
   * exactly that order. Two TextViews swapped here would compile but point each field at the wrong
   * view.
   */
  protected CmdTypeAcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAc, AppCompatImageView btnDecrease, AppCompatImageView btnFanSpeed,
      AppCompatImageView btnIncrease, TextView btnMode, AppCompatImageView btnPower,
      AppCompatImageView imgAc, LinearLayout llContent, CircleArcProgressBar pbTemp, SeekBar sbSpeed,
      TextView textView3, TextView txtAc, TextView txtCurrentTemp, TextView txtMaxTemp,
      TextView txtMinTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAc = btnAc;
    this.btnDecrease = btnDecrease;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnMode = btnMode;
    this.btnPower = btnPower;
    this.imgAc = imgAc;
    this.llContent = llContent;
    this.pbTemp = pbTemp;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.txtAc = txtAc;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
  }

  @NonNull
  public static CmdTypeAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the result is the same as calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdTypeAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypeAcItemBinding>inflateInternal(inflater, R.layout.cmd_type_ac_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmdTypeAcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdTypeAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<CmdTypeAcItemBinding>inflateInternal(inflater, R.layout.cmd_type_ac_item, null, false, component);
  }

  public static CmdTypeAcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeAcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from cmd_type_ac_item, since the binding
    // is chosen by that layout id.
    return (CmdTypeAcItemBinding)bind(component, view, R.layout.cmd_type_ac_item);
  }
}
