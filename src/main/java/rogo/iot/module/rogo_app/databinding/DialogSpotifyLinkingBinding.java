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

public abstract class DialogSpotifyLinkingBinding extends ViewDataBinding {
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

  protected DialogSpotifyLinkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGenOtp,
      NavBackView btnNavBack,
      View btnRetry,
      View btnUnlink,
      LinearLayout llLinkingSuccess,
      LinearLayout llLoading,
      LinearLayout llVerify,
      TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenOtp = btnGenOtp;
    this.btnNavBack = btnNavBack;
    this.btnRetry = btnRetry;
    this.btnUnlink = btnUnlink;
    this.llLinkingSuccess = llLinkingSuccess;
    this.llLoading = llLoading;
    this.llVerify = llVerify;
    this.txtError = txtError;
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
    return ViewDataBinding.<DialogSpotifyLinkingBinding>inflateInternal(inflater, R.layout.dialog_spotify_linking, null, false, component);
  }

  public static DialogSpotifyLinkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpotifyLinkingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpotifyLinkingBinding)bind(component, view, R.layout.dialog_spotify_linking);
  }
}
