/*
 * Holds typed, non-null references to the id'd views of dialog_learn_ac_ir_raw: text buttons,
 * LinearLayout sections, a RecyclerView and notice texts, each set once by the protected
 * constructor. Overloads without a component add DataBindingUtil.getDefaultComponent() and call
 * the ones that pass the layout id to ViewDataBinding.inflateInternal. bind instead wraps an
 * existing view of the layout through ViewDataBinding.bind, and the concrete subclass supplies the
 * views in both cases.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogLearnAcIrRawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnContinueLearn;

  @NonNull
  public final TextView btnFinish;

  /**
   * Declared as a LinearLayout rather than a TextView, so click handling and child access go
   * through the container.
   */
  @NonNull
  public final LinearLayout btnLearnedPower;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStartLearn;

  @NonNull
  public final LinearLayout lnContinue;

  @NonNull
  public final LinearLayout lnContinueCommand;

  @NonNull
  public final LinearLayout lnLearnCommand;

  @NonNull
  public final LinearLayout lnLearnPower;

  /**
   * Nothing here sets an adapter or layout manager; a caller must supply both before the
   * RecyclerView shows items.
   */
  @NonNull
  public final RecyclerView rvCommand;

  @NonNull
  public final TextView txtInsOff;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtNoticeLearn;

  @NonNull
  public final TextView txtNumberLearned;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments arrive in the subclass's cast order. Reordering parameters of the same type, for
   * example the TextViews, compiles but binds the wrong views.
   */
  protected DialogLearnAcIrRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, TextView btnContinueLearn, TextView btnFinish,
      LinearLayout btnLearnedPower, NavBackView btnNavBack, TextView btnRetry, TextView btnStart,
      TextView btnStartLearn, LinearLayout lnContinue, LinearLayout lnContinueCommand,
      LinearLayout lnLearnCommand, LinearLayout lnLearnPower, RecyclerView rvCommand,
      TextView txtInsOff, TextView txtNotice, TextView txtNoticeLearn, TextView txtNumberLearned,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnContinueLearn = btnContinueLearn;
    this.btnFinish = btnFinish;
    this.btnLearnedPower = btnLearnedPower;
    this.btnNavBack = btnNavBack;
    this.btnRetry = btnRetry;
    this.btnStart = btnStart;
    this.btnStartLearn = btnStartLearn;
    this.lnContinue = lnContinue;
    this.lnContinueCommand = lnContinueCommand;
    this.lnLearnCommand = lnLearnCommand;
    this.lnLearnPower = lnLearnPower;
    this.rvCommand = rvCommand;
    this.txtInsOff = txtInsOff;
    this.txtNotice = txtNotice;
    this.txtNoticeLearn = txtNoticeLearn;
    this.txtNumberLearned = txtNumberLearned;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root. false uses root, which may be null, only for
   * layout params.
   */
  @NonNull
  public static DialogLearnAcIrRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards a caller-chosen component instead of the default one, together with the
   * dialog_learn_ac_ir_raw layout id.
   */
  @Deprecated
  @NonNull
  public static DialogLearnAcIrRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearnAcIrRawBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_ir_raw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach the root view itself.
   */
  @NonNull
  public static DialogLearnAcIrRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnAcIrRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearnAcIrRawBinding>inflateInternal(inflater, R.layout.dialog_learn_ac_ir_raw, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the lookup is keyed by the dialog_learn_ac_ir_raw
   * layout id, so the view must belong to that layout.
   */
  public static DialogLearnAcIrRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnAcIrRawBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearnAcIrRawBinding)bind(component, view, R.layout.dialog_learn_ac_ir_raw);
  }
}
