/*
 * Gives typed, non-null access to the id'd views of dialog_learn_ac_remote: image buttons for
 * power, fan speed and temperature steps, text buttons, a CircleArcProgressBar, a ProgressBar and
 * a SeekBar. The protected constructor assigns each field once from views a subclass supplies. The
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() when no component is given and
 * pass the layout id to ViewDataBinding.inflateInternal; bind wraps an existing view of the layout
 * through ViewDataBinding.bind.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.rogo_app.R;

public abstract class DialogLearnAcRemoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnFanSpeed;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final TextView btnMatched;

  @NonNull
  public final TextView btnMode;

  /**
   * Typed as plain View, unlike the NavBackView fields in the other dialogs, so only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * A CircleArcProgressBar, kept separate from the plain ProgressBar field below.
   */
  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The SeekBar's range and listener are not set here, so a caller must configure both.
   */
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

  /**
   * Parameter order must match the order a subclass casts its view array. Swapping same-typed
   * views, such as the four AppCompatImageViews, compiles silently but binds the wrong views.
   */
  protected DialogLearnAcRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDecrease, AppCompatImageView btnFanSpeed,
      AppCompatImageView btnIncrease, TextView btnMatched, TextView btnMode, View btnNavBack,
      TextView btnNext, AppCompatImageView btnPower, LinearLayout linearLayout7,
      CircleArcProgressBar pbTemp, ProgressBar progressBar, SeekBar sbSpeed, TextView textView3,
      TextView txtCurrentTemp, TextView txtMaxTemp, TextView txtMinTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnMatched = btnMatched;
    this.btnMode = btnMode;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.btnPower = btnPower;
    this.linearLayout7 = linearLayout7;
    this.pbTemp = pbTemp;
    this.progressBar = progressBar;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root, which may be null, only supplies
   * layout params.
   */
  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a caller-chosen component with the dialog_learn_ac_remote layout id instead of the
   * default component.
   */
  @Deprecated
  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearnAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_remote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearnAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_remote, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from dialog_learn_ac_remote because the lookup
   * is keyed by that layout id.
   */
  public static DialogLearnAcRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnAcRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearnAcRemoteBinding)bind(component, view, R.layout.dialog_learn_ac_remote);
  }
}
