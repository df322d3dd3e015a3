/*
 * Gives typed access to the views of the fragment_config_fpt_camera layout, plus static ways to
 * obtain that access. The inflate methods build the view tree from the layout, and the bind
 * methods wrap a tree that already exists. Both go through the data binding library, which creates
 * the concrete subclass that passes each view to the protected constructor. Callers then reach the
 * buttons, text views, list, progress bar and web view through the public final fields instead of
 * looking them up by id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class FragmentConfigFptCameraBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field below is set once in the constructor and keeps the same view object for the
   * binding's lifetime; only the views' own state changes.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatButton btnStartSync;

  @NonNull
  public final AppCompatButton btnSyncDevice;

  @NonNull
  public final AppCompatButton btnUnlink;

  @NonNull
  public final TextView infoDeviceDesc;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDeviceLinking;

  @NonNull
  public final LinearLayout layoutLinked;

  @NonNull
  public final AppCompatImageView logoFpt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDeviceSync;

  @NonNull
  public final TextView txtDeviceInfo;

  @NonNull
  public final TextView txtInfoDesc;

  @NonNull
  public final TextView txtInfoDesc2;

  @NonNull
  public final WebView wvLogin;

  /**
   * Takes the views in this parameter order and stores each in the same-named field; a subclass
   * must pass them in exactly this order, since several share a type and a swap would still
   * compile.
   */
  protected FragmentConfigFptCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack, AppCompatButton btnStartSync, AppCompatButton btnSyncDevice,
      AppCompatButton btnUnlink, TextView infoDeviceDesc, FrameLayout layoutContent,
      LinearLayout layoutDeviceLinking, LinearLayout layoutLinked, AppCompatImageView logoFpt,
      ProgressBar progressBar, RecyclerView rvDeviceSync, TextView txtDeviceInfo,
      TextView txtInfoDesc, TextView txtInfoDesc2, WebView wvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.btnStartSync = btnStartSync;
    this.btnSyncDevice = btnSyncDevice;
    this.btnUnlink = btnUnlink;
    this.infoDeviceDesc = infoDeviceDesc;
    this.layoutContent = layoutContent;
    this.layoutDeviceLinking = layoutDeviceLinking;
    this.layoutLinked = layoutLinked;
    this.logoFpt = logoFpt;
    this.progressBar = progressBar;
    this.rvDeviceSync = rvDeviceSync;
    this.txtDeviceInfo = txtDeviceInfo;
    this.txtInfoDesc = txtInfoDesc;
    this.txtInfoDesc2 = txtInfoDesc2;
    this.wvLogin = wvLogin;
  }

  @NonNull
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component is registered with DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_fpt_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_fpt_camera, null, false, component);
  }

  public static FragmentConfigFptCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigFptCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_config_fpt_camera,
    // since the cast assumes a binding of this layout comes back.
    return (FragmentConfigFptCameraBinding)bind(component, view, R.layout.fragment_config_fpt_camera);
  }
}
