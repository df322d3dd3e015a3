/*
 * Declares the 44 view handles of the dialog_learn_tv_ir_code layout, along with the static
 * methods that inflate that layout or bind an existing view of it. The inflate and bind overloads
 * without a component argument add DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind
 * with this layout id, and that call creates the concrete subclass. The subclass locates the views
 * and passes them into the protected constructor, which only stores them in public final fields.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogLearnTvIrCodeBinding extends ViewDataBinding {
  /**
   * The ten numbered views btn0 through btn9 are TextViews, while most of the other controls here
   * are AppCompatImageViews.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final AppCompatImageView btnApps;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBottom;

  @NonNull
  public final AppCompatImageView btnChannelDown;

  @NonNull
  public final AppCompatImageView btnChannelUp;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnInput;

  @NonNull
  public final TextView btnLearnOrConfirm;

  @NonNull
  public final AppCompatImageView btnLeft;

  /**
   * Unlike most handles here, this one is typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final TextView btnNumber;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnStop;

  @NonNull
  public final AppCompatImageView btnTop;

  @NonNull
  public final AppCompatImageView btnVolDown;

  @NonNull
  public final AppCompatImageView btnVolMute;

  @NonNull
  public final AppCompatImageView btnVolUp;

  @NonNull
  public final FrameLayout layoutFuncContent;

  /**
   * A ScrollView can hold only one direct child, so whatever this wraps must be a single
   * container.
   */
  @NonNull
  public final ScrollView layoutRemote;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The only ConstraintLayout handle in this class. The other containers are LinearLayouts, a
   * FrameLayout and a ScrollView.
   */
  @NonNull
  public final ConstraintLayout llFunc;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtLearnCodeGuide;

  /**
   * All 44 views are assigned by position in the order the parameters are declared. Many
   * parameters share the type TextView or AppCompatImageView, so two swapped arguments would still
   * compile while binding a field to the wrong view. For example, btnNavBack is the twentieth view
   * parameter, and _localFieldCount goes to ViewDataBinding for observable-field tracking.
   */
  protected DialogLearnTvIrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5,
      TextView btn6, TextView btn7, TextView btn8, TextView btn9, AppCompatImageView btnApps,
      AppCompatImageView btnBack, AppCompatImageView btnBottom, AppCompatImageView btnChannelDown,
      AppCompatImageView btnChannelUp, AppCompatImageView btnHome, AppCompatImageView btnInput,
      TextView btnLearnOrConfirm, AppCompatImageView btnLeft, View btnNavBack,
      AppCompatImageView btnNext, TextView btnNumber, TextView btnOk, AppCompatImageView btnPause,
      AppCompatImageView btnPlay, AppCompatImageView btnPower, AppCompatImageView btnPrev,
      TextView btnRetry, AppCompatImageView btnRight, AppCompatImageView btnStop,
      AppCompatImageView btnTop, AppCompatImageView btnVolDown, AppCompatImageView btnVolMute,
      AppCompatImageView btnVolUp, FrameLayout layoutFuncContent, ScrollView layoutRemote,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      ConstraintLayout llFunc, LinearLayout llMedia, LinearLayout llNumber, TextView txtChannel,
      TextView txtLearnCodeGuide) {
    // The superclass must be set up before any field is assigned, as Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnApps = btnApps;
    this.btnBack = btnBack;
    this.btnBottom = btnBottom;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnHome = btnHome;
    this.btnInput = btnInput;
    this.btnLearnOrConfirm = btnLearnOrConfirm;
    this.btnLeft = btnLeft;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.btnNumber = btnNumber;
    this.btnOk = btnOk;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPower = btnPower;
    this.btnPrev = btnPrev;
    this.btnRetry = btnRetry;
    this.btnRight = btnRight;
    this.btnStop = btnStop;
    this.btnTop = btnTop;
    this.btnVolDown = btnVolDown;
    this.btnVolMute = btnVolMute;
    this.btnVolUp = btnVolUp;
    this.layoutFuncContent = layoutFuncContent;
    this.layoutRemote = layoutRemote;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.llFunc = llFunc;
    this.llMedia = llMedia;
    this.llNumber = llNumber;
    this.txtChannel = txtChannel;
    this.txtLearnCodeGuide = txtLearnCodeGuide;
  }

  @NonNull
  public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<DialogLearnTvIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_tv_ir_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnTvIrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no parent layout params apply and the caller has to
    // place the view itself.
    return ViewDataBinding.<DialogLearnTvIrCodeBinding>inflateInternal(inflater, R.layout.dialog_learn_tv_ir_code, null, false, component);
  }

  public static DialogLearnTvIrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnTvIrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view. The cast therefore assumes that
    // view came from dialog_learn_tv_ir_code.
    return (DialogLearnTvIrCodeBinding)bind(component, view, R.layout.dialog_learn_tv_ir_code);
  }
}
