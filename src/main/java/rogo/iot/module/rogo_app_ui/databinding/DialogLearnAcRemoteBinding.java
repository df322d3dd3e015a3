/*
 * Gives typed access to sixteen views of the dialog_learn_ac_remote layout. They include
 * image-view and text-view buttons, a plain View named btnNavBack, a CircleArcProgressBar, a
 * ProgressBar, a SeekBar, a LinearLayout and several text views. A caller either inflates the
 * layout with one of the inflate overloads or binds an already inflated root with bind. The short
 * overloads supply the library's default component to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. The concrete subclass gathers the views from the tree
 * and passes them to the protected constructor in the parameter order declared here.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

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
   * Declared only as View, so callers see the base View type for btnNavBack and must cast it
   * themselves to reach anything beyond View.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView btnPower;

  /**
   * Field names such as linearLayout7 and textView3 come from the ids registered for them in the
   * concrete subclass.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final ProgressBar progressBar;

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
   * Arguments are taken positionally and assigned to the fields of the same name. Many parameters
   * share a type, so a swapped order would wire the wrong view to a field with no error.
   */
  protected DialogLearnAcRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDecrease,
      AppCompatImageView btnFanSpeed,
      AppCompatImageView btnIncrease,
      TextView btnMatched,
      TextView btnMode,
      View btnNavBack,
      TextView btnNext,
      AppCompatImageView btnPower,
      LinearLayout linearLayout7,
      CircleArcProgressBar pbTemp,
      ProgressBar progressBar,
      SeekBar sbSpeed,
      TextView textView3,
      TextView txtCurrentTemp,
      TextView txtMaxTemp,
      TextView txtMinTemp) {
    // The superclass receives 0 as the local field count, because this layout observes no fields.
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

  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the view.
    return ViewDataBinding.<DialogLearnAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_remote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DialogLearnAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_remote, null, false, component);
  }

  public static DialogLearnAcRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnAcRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument must be the root of dialog_learn_ac_remote, because the library's result is
    // cast to this type.
    return (DialogLearnAcRemoteBinding)bind(component, view, R.layout.dialog_learn_ac_remote);
  }
}
