/*
 * Holds typed references to the views of the Spotify linking layout. It offers static ways to
 * obtain them, either by inflating R.layout.spotify_service_linking_view or by binding a view tree
 * that already exists. The overloads without a component fetch DataBindingUtil's default component
 * and hand it to the overloads that take one, which call ViewDataBinding.inflateInternal or bind
 * with the layout id. The subclass SpotifyServiceLinkingViewBindingImpl looks up the views and
 * passes them to the protected constructor, after which callers reach each view directly through
 * its final field.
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

public abstract class SpotifyServiceLinkingViewBinding extends ViewDataBinding {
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
   * Stores the views exactly as the subclass hands them in. The argument order must match the
   * parameter list: several parameters share a type, so a swap would still compile but wire the
   * wrong view to a field.
   */
  protected SpotifyServiceLinkingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, NavBackView btnNavBack,
      TextView btnUnlink, AppCompatImageView headerBg, LinearLayout llBtn,
      CoordinatorLayout llLinkingSuccess, AppCompatImageView spotifyLogo,
      TextView txtInfoLinking, TextView txtSpotifyDisplayName, TextView txtSpotifyMail,
      TextView typeAccount, WebView wvSpotify) {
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

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static SpotifyServiceLinkingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifyServiceLinkingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotifyServiceLinkingViewBinding>inflateInternal(inflater, R.layout.spotify_service_linking_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root has no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static SpotifyServiceLinkingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotifyServiceLinkingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpotifyServiceLinkingViewBinding>inflateInternal(inflater, R.layout.spotify_service_linking_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from spotify_service_linking_view instead of inflating
   * a new one.
   */
  public static SpotifyServiceLinkingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotifyServiceLinkingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpotifyServiceLinkingViewBinding)bind(component, view, R.layout.spotify_service_linking_view);
  }
}
