/*
 * Exposes the views of the dialog_tv_remote layout as typed final fields and provides static
 * factories that either inflate that layout or attach to a copy that is already inflated. Callers
 * get an instance only through inflate or bind, which go through the AndroidX DataBindingUtil. The
 * concrete subclass pulls the views out of the hierarchy and passes them to the protected
 * constructor, which stores each one once. Callers then set text or attach listeners on the fields
 * directly, because the implementation's rebind step writes no view properties.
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

/**
 * Abstract, so instances come from a subclass such as DialogTvRemoteBindingImpl, reached through
 * the static factories below; each field is final and keeps the same view for the life of the
 * binding.
 */
public abstract class DialogTvRemoteBinding extends ViewDataBinding {
  /**
   * The digit keys btn0 to btn9 are TextViews, while most of the other keys are AppCompatImageView
   * icons, so text methods apply only to these.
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
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are usable on it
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

  @NonNull
  public final ScrollView layoutRemote;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout llFunc;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive in field-name order, which need not match the order of the views in the layout, so the
   * subclass maps each slot to its parameter.
   */
  protected DialogTvRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5,
      TextView btn6, TextView btn7, TextView btn8, TextView btn9, AppCompatImageView btnApps,
      AppCompatImageView btnBack, AppCompatImageView btnBottom, AppCompatImageView btnChannelDown,
      AppCompatImageView btnChannelUp, AppCompatImageView btnHome, AppCompatImageView btnInput,
      AppCompatImageView btnLabel, AppCompatImageView btnLeft, AppCompatImageView btnMenu,
      View btnNavBack, AppCompatImageView btnNext, TextView btnNumber, TextView btnOk,
      AppCompatImageView btnPause, AppCompatImageView btnPlay, AppCompatImageView btnPower,
      AppCompatImageView btnPrev, AppCompatImageView btnRight, AppCompatImageView btnStop,
      AppCompatImageView btnTop, AppCompatImageView btnVolDown, AppCompatImageView btnVolMute,
      AppCompatImageView btnVolUp, FrameLayout layoutFuncContent, ScrollView layoutRemote,
      LinearLayout linearLayout5, LinearLayout linearLayout6, ConstraintLayout llFunc,
      LinearLayout llMedia, LinearLayout llNumber, TextView txtChannel, TextView txtLastActive,
      TextView txtTitle) {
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
    this.btnLabel = btnLabel;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.btnNumber = btnNumber;
    this.btnOk = btnOk;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPower = btnPower;
    this.btnPrev = btnPrev;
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
    this.llFunc = llFunc;
    this.llMedia = llMedia;
    this.llNumber = llNumber;
    this.txtChannel = txtChannel;
    this.txtLastActive = txtLastActive;
    this.txtTitle = txtTitle;
  }

  /**
   * Takes the default component registered with DataBindingUtil, which may be null, and defers to
   * the four-argument overload. Here root supplies layout params and, when attachToRoot is true,
   * also becomes the parent of the new view tree.
   */
  @NonNull
  public static DialogTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil.inflate, which inflates
    // dialog_tv_remote and returns the binding tied to its root.
    return ViewDataBinding.<DialogTvRemoteBinding>inflateInternal(inflater, R.layout.dialog_tv_remote, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. With no parent, LayoutInflater cannot turn
   * the root's layout_ attributes into layout params, so whatever container later receives the
   * root must supply them.
   */
  @NonNull
  public static DialogTvRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTvRemoteBinding>inflateInternal(inflater, R.layout.dialog_tv_remote, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_tv_remote instead of inflating a new one,
   * again using the default component.
   */
  public static DialogTvRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTvRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding that is cast here, so a binding of any other class
    // found for this view throws ClassCastException.
    return (DialogTvRemoteBinding)bind(component, view, R.layout.dialog_tv_remote);
  }
}
