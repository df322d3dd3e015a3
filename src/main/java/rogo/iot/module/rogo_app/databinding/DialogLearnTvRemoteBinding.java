/*
 * Declares typed references to the views of the dialog_learn_tv_remote layout, plus static
 * factories that inflate or bind that layout. All 25 references are final and are filled once by
 * the constructor, which a concrete subclass calls with views already located in the inflated
 * tree. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload with the same shape. That overload then calls
 * inflateInternal with this layout's resource id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

/**
 * Callers reach the views through these public fields after inflate or bind returns an instance.
 */
public abstract class DialogLearnTvRemoteBinding extends ViewDataBinding {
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
  public final AppCompatImageView btnLeft;

  /**
   * Unlike most of the button fields, which are image views, this field and btnNext, btnNumber and
   * btnOk are TextViews, so they can be given text.
   */
  @NonNull
  public final TextView btnMatched;

  /**
   * Typed as plain View, so only View methods such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNumber;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnTop;

  @NonNull
  public final AppCompatImageView btnVolDown;

  @NonNull
  public final AppCompatImageView btnVolMute;

  @NonNull
  public final AppCompatImageView btnVolUp;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final ConstraintLayout layoutRemote;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The only progress widget in this layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are stored exactly as passed. The subclass supplies them from its slot array in this
   * parameter order, so reordering these parameters means reordering the casts there too.
   */
  protected DialogLearnTvRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnApps, AppCompatImageView btnBack, AppCompatImageView btnBottom,
      AppCompatImageView btnChannelDown, AppCompatImageView btnChannelUp,
      AppCompatImageView btnHome, AppCompatImageView btnLeft, TextView btnMatched, View btnNavBack,
      TextView btnNext, TextView btnNumber, TextView btnOk, AppCompatImageView btnPower,
      AppCompatImageView btnRight, AppCompatImageView btnTop, AppCompatImageView btnVolDown,
      AppCompatImageView btnVolMute, AppCompatImageView btnVolUp, FrameLayout layoutContent,
      LinearLayout layoutNumber, ConstraintLayout layoutRemote, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApps = btnApps;
    this.btnBack = btnBack;
    this.btnBottom = btnBottom;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnHome = btnHome;
    this.btnLeft = btnLeft;
    this.btnMatched = btnMatched;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.btnNumber = btnNumber;
    this.btnOk = btnOk;
    this.btnPower = btnPower;
    this.btnRight = btnRight;
    this.btnTop = btnTop;
    this.btnVolDown = btnVolDown;
    this.btnVolMute = btnVolMute;
    this.btnVolUp = btnVolUp;
    this.layoutContent = layoutContent;
    this.layoutNumber = layoutNumber;
    this.layoutRemote = layoutRemote;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogLearnTvRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the root is inflated without layout params
    // from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLearnTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null when no default has been set through DataBindingUtil.
    return ViewDataBinding.<DialogLearnTvRemoteBinding>inflateInternal(inflater, R.layout.dialog_learn_tv_remote, null, false, component);
  }

  @NonNull
  public static DialogLearnTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLearnTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that parent before
    // the binding is returned.
    return ViewDataBinding.<DialogLearnTvRemoteBinding>inflateInternal(inflater, R.layout.dialog_learn_tv_remote, root, attachToRoot, component);
  }

  public static DialogLearnTvRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnTvRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this view and layout id, and the cast
    // assumes the view was inflated from dialog_learn_tv_remote.
    return (DialogLearnTvRemoteBinding)bind(component, view, R.layout.dialog_learn_tv_remote);
  }
}
