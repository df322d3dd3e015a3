/*
 * Exposes typed references to the twelve views of fragment_spotify_linking, including a WebView, a
 * Lottie animation view and a NavBackView, together with static factories. Each inflate overload
 * lacking a component supplies DataBindingUtil's default one and forwards to the overload that
 * calls ViewDataBinding.inflateInternal with R.layout.fragment_spotify_linking. The two bind
 * methods wrap a view already inflated from that layout. Fields are set only through the protected
 * constructor, which a concrete subclass calls with views taken from the inflated hierarchy.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass tied to
 * this layout.
 */
public abstract class FragmentSpotifyLinkingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnUnlink;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final CoordinatorLayout llLinkingSuccess;

  @NonNull
  public final AppCompatImageView spotifyLogo;

  @NonNull
  public final TextView txtInfoLinking;

  @NonNull
  public final TextView txtSpotifyDisplayName;

  @NonNull
  public final TextView txtSpotifyMail;

  @NonNull
  public final TextView typeAccount;

  @NonNull
  public final WebView wvSpotify;

  /**
   * Hands _localFieldCount to ViewDataBinding first and then stores each view. Argument order must
   * match the parameter list, because several arguments share the types TextView and
   * AppCompatImageView, so a swap would still compile.
   */
  protected FragmentSpotifyLinkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, NavBackView btnNavBack,
      TextView btnUnlink, AppCompatImageView headerBg, LinearLayout llBtn,
      CoordinatorLayout llLinkingSuccess, AppCompatImageView spotifyLogo, TextView txtInfoLinking,
      TextView txtSpotifyDisplayName, TextView txtSpotifyMail, TextView typeAccount,
      WebView wvSpotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnNavBack = btnNavBack;
    this.btnUnlink = btnUnlink;
    this.headerBg = headerBg;
    this.llBtn = llBtn;
    this.llLinkingSuccess = llLinkingSuccess;
    this.spotifyLogo = spotifyLogo;
    this.txtInfoLinking = txtInfoLinking;
    this.txtSpotifyDisplayName = txtSpotifyDisplayName;
    this.txtSpotifyMail = txtSpotifyMail;
    this.typeAccount = typeAccount;
    this.wvSpotify = wvSpotify;
  }

  @NonNull
  public static FragmentSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the hierarchy is
    // added to it.
    return ViewDataBinding.<FragmentSpotifyLinkingBinding>inflateInternal(inflater, R.layout.fragment_spotify_linking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned binding's root view to a container.
    return ViewDataBinding.<FragmentSpotifyLinkingBinding>inflateInternal(inflater, R.layout.fragment_spotify_linking, null, false, component);
  }

  public static FragmentSpotifyLinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotifyLinkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_spotify_linking, the layout id used for the
    // lookup.
    return (FragmentSpotifyLinkingBinding)bind(component, view, R.layout.fragment_spotify_linking);
  }
}
