/*
 * Holds typed references to the views of the fragment_config_fpt_camera layout: a back control,
 * three AppCompatButtons, a WebView, a ProgressBar, a RecyclerView, an image, text views and
 * container layouts. A concrete subclass resolves the views from the inflated tree and passes them
 * to the protected constructor, which stores them in public final fields. The inflate overloads
 * build a fresh tree from the layout resource, and the bind overloads wrap an existing one. Each
 * resolves the binding component before handing off to a ViewDataBinding helper with this layout's
 * id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentConfigFptCameraBinding extends ViewDataBinding {

  public final NavBackView btnNavBack;

  public final AppCompatButton btnStartSync;

  public final AppCompatButton btnSyncDevice;

  public final AppCompatButton btnUnlink;

  public final TextView infoDeviceDesc;

  public final FrameLayout layoutContent;

  public final LinearLayout layoutDeviceLinking;

  public final LinearLayout layoutLinked;

  public final AppCompatImageView logoFpt;

  public final ProgressBar progressBar;

  public final RecyclerView rvDeviceSync;

  public final TextView txtDeviceInfo;

  public final TextView txtInfoDesc;

  public final TextView txtInfoDesc2;

  /**
   * Stored as a plain WebView reference; nothing here configures it or loads a page.
   */
  public final WebView wvLogin;

  /**
   * Fields are set only here, so argument order must match the subclass call exactly. Several
   * AppCompatButton and TextView parameters share a type, so a swap would still compile.
   * _localFieldCount sizes the superclass's listener store.
   */
  protected FragmentConfigFptCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavBackView btnNavBack, AppCompatButton btnStartSync,
      AppCompatButton btnSyncDevice, AppCompatButton btnUnlink, TextView infoDeviceDesc,
      FrameLayout layoutContent, LinearLayout layoutDeviceLinking, LinearLayout layoutLinked,
      AppCompatImageView logoFpt, ProgressBar progressBar, RecyclerView rvDeviceSync,
      TextView txtDeviceInfo, TextView txtInfoDesc, TextView txtInfoDesc2, WebView wvLogin) {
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
    // Fills in the default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called. attachToRoot controls whether the tree joins
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it.
    return ViewDataBinding.<FragmentConfigFptCameraBinding>inflateInternal(inflater, R.layout.fragment_config_fpt_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigFptCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentConfigFptCameraBinding>inflateInternal(inflater, R.layout.fragment_config_fpt_camera, null, false, component);
  }

  public static FragmentConfigFptCameraBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigFptCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create. The cast narrows the general ViewDataBinding
    // the helper returns.
    return (FragmentConfigFptCameraBinding)bind(component, view, R.layout.fragment_config_fpt_camera);
  }
}
