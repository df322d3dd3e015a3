/*
 * Holds direct, non-null references to the eighteen views of the Spotify setup dialog, so dialog
 * code reads widgets as fields instead of looking them up by id. The static inflate and bind
 * methods are the only entry points. Each one resolves R.layout.dialog_spotify_setup through
 * ViewDataBinding and returns the concrete subclass, which fills these fields from the inflated
 * tree. The fields are final and set once in the constructor, so a binding always points at the
 * views of the one tree it was made for. Inflating again gives a new binding with new views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogSpotifySetupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView btnLinkSpotify;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnSkipVerify;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBeforeLinking;

  @NonNull
  public final LinearLayout llInputPass;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtInputPassError;

  @NonNull
  public final TextInputLayout txtLayoutPassword;

  @NonNull
  public final WebView wvSpotify;

  /**
   * Only subclasses call this, passing views already found in the inflated tree in parameter
   * order. _localFieldCount is the number of observable fields the binding tracks and goes to
   * ViewDataBinding unchanged.
   */
  protected DialogSpotifySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView, AppCompatImageView appCompatImageView2, TextView btnLinkSpotify,
      NavBackView btnNavBack, TextView btnSkip, TextView btnSkipVerify, TextView btnVerify,
      TextInputEditText edtPassword, LinearLayout layoutLoading, LinearLayout llAction,
      LinearLayout llBeforeLinking, LinearLayout llInputPass, LinearLayout llVerify,
      TextView txtDeviceName, TextView txtError, TextView txtInputPassError,
      TextInputLayout txtLayoutPassword, WebView wvSpotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnLinkSpotify = btnLinkSpotify;
    this.btnNavBack = btnNavBack;
    this.btnSkip = btnSkip;
    this.btnSkipVerify = btnSkipVerify;
    this.btnVerify = btnVerify;
    this.edtPassword = edtPassword;
    this.layoutLoading = layoutLoading;
    this.llAction = llAction;
    this.llBeforeLinking = llBeforeLinking;
    this.llInputPass = llInputPass;
    this.llVerify = llVerify;
    this.txtDeviceName = txtDeviceName;
    this.txtError = txtError;
    this.txtInputPassError = txtInputPassError;
    this.txtLayoutPassword = txtLayoutPassword;
    this.wvSpotify = wvSpotify;
  }

  @NonNull
  public static DialogSpotifySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent. When attachToRoot is true, the inflated root is added
    // to root; when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpotifySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and casts the result to this type, with component
    // passed on for use while binding.
    return ViewDataBinding.<DialogSpotifySetupBinding>inflateInternal(inflater, R.layout.dialog_spotify_setup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpotifySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // the view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpotifySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpotifySetupBinding>inflateInternal(inflater, R.layout.dialog_spotify_setup, null, false, component);
  }

  /**
   * For a view that was inflated from R.layout.dialog_spotify_setup without data binding; the view
   * passed must be the root of that layout.
   */
  public static DialogSpotifySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpotifySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, which is what makes this
    // cast hold.
    return (DialogSpotifySetupBinding)bind(component, view, R.layout.dialog_spotify_setup);
  }
}
