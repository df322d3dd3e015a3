/*
 * Declares twenty-one views of its linking dialog layout as public final fields, including a
 * NavBackView, a LottieAnimationView and eight EditTexts, and offers static inflate and bind entry
 * points. The overloads that lack a component add DataBindingUtil.getDefaultComponent() and
 * forward to the ones that take it. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_spotify_linking and return the result typed as this class. A concrete subclass
 * finds the views and passes them to the protected constructor, which stores each one once.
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

import rogo.iot.module.rogo_app.R;
import rogo.iot.module.resource.ui.widget.NavBackView;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.EditText;

public abstract class DialogSpotifyLinkingBinding extends ViewDataBinding {
  /**
   * btnGenOtp, btnRetry and btnUnlink are plain Views, so only View methods are available without
   * a cast, while btnNavBack is the NavBackView widget.
   */
  @NonNull
  public final View btnGenOtp;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final View btnUnlink;

  @NonNull
  public final LinearLayout llLinkingSuccess;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * edtNum1 to edtNum8 are eight separate EditText fields, matched to edt_num1 through edt_num8.
   * Reading every entry therefore means visiting all eight.
   */
  @NonNull
  public final EditText edtNum1;

  @NonNull
  public final EditText edtNum2;

  @NonNull
  public final EditText edtNum3;

  @NonNull
  public final EditText edtNum4;

  @NonNull
  public final EditText edtNum5;

  @NonNull
  public final EditText edtNum6;

  @NonNull
  public final EditText edtNum7;

  @NonNull
  public final EditText edtNum8;

  @NonNull
  public final LinearLayout llInputPass;

  @NonNull
  public final LinearLayout llStartConnection;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWaiting;

  /**
   * Takes twenty-one views in a fixed order. A subclass passing them in another order would put
   * same-typed views into the wrong fields without any error; swapping edtNum1 and edtNum2, for
   * example, would compile and run.
   */
  protected DialogSpotifyLinkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGenOtp,
      NavBackView btnNavBack,
      View btnRetry,
      View btnUnlink,
      LinearLayout llLinkingSuccess,
      LinearLayout llLoading,
      LinearLayout llVerify,
      TextView txtError,
      LottieAnimationView animView,
      EditText edtNum1,
      EditText edtNum2,
      EditText edtNum3,
      EditText edtNum4,
      EditText edtNum5,
      EditText edtNum6,
      EditText edtNum7,
      EditText edtNum8,
      LinearLayout llInputPass,
      LinearLayout llStartConnection,
      TextView txtTime,
      TextView txtWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenOtp = btnGenOtp;
    this.btnNavBack = btnNavBack;
    this.btnRetry = btnRetry;
    this.btnUnlink = btnUnlink;
    this.llLinkingSuccess = llLinkingSuccess;
    this.llLoading = llLoading;
    this.llVerify = llVerify;
    this.txtError = txtError;
    this.animView = animView;
    this.edtNum1 = edtNum1;
    this.edtNum2 = edtNum2;
    this.edtNum3 = edtNum3;
    this.edtNum4 = edtNum4;
    this.edtNum5 = edtNum5;
    this.edtNum6 = edtNum6;
    this.edtNum7 = edtNum7;
    this.edtNum8 = edtNum8;
    this.llInputPass = llInputPass;
    this.llStartConnection = llStartConnection;
    this.txtTime = txtTime;
    this.txtWaiting = txtWaiting;
  }

  @NonNull
  public static DialogSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, yet the three-argument inflate routes through it, so a change here
    // affects that path too.
    return ViewDataBinding.<DialogSpotifyLinkingBinding>inflateInternal(inflater, R.layout.dialog_spotify_linking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpotifyLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is returned detached, and
    // its layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<DialogSpotifyLinkingBinding>inflateInternal(inflater, R.layout.dialog_spotify_linking, null, false, component);
  }

  public static DialogSpotifyLinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpotifyLinkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view was made from this class's layout.
    return (DialogSpotifyLinkingBinding)bind(component, view, R.layout.dialog_spotify_linking);
  }
}
