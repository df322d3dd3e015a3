/*
 * Gives typed public access to the views of the fragment_config_camera_device layout: port, path,
 * user-name, password and label inputs, titles, the group list and action buttons. The inflate
 * overloads create the tree and the bind overloads wrap an existing one. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated variants, which call
 * into ViewDataBinding with this layout's id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

/**
 * Abstract; a concrete subclass resolves the views and calls the protected constructor, and
 * callers get instances through inflate or bind.
 */
public abstract class FragmentConfigCameraDeviceBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, so the layout must contain a view for every one of them.
   */
  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final TextView btnContinue;

  /**
   * Declared as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnStartPreview;

  /**
   * Port and path values arrive as text from these EditText fields; any parsing or range checking
   * happens outside this class.
   */
  @NonNull
  public final EditText edtHttpPort;

  @NonNull
  public final EditText edtInternetPath;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRtspPort;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final ConstraintLayout layoutSetupInfo;

  @NonNull
  public final ConstraintLayout llSetUpPort;

  @NonNull
  public final ConstraintLayout llUserNamePwd;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtHttp;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtInfoTitle0;

  @NonNull
  public final TextView txtIpAddr;

  @NonNull
  public final TextView txtIpInternetAddr;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtRtsp;

  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSetupTitle;

  @NonNull
  public final TextView txtSetupTitle0;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final TextView txtUserName;

  /**
   * All 32 views arrive in alphabetical order of field name and are stored unchanged. Several
   * arguments share a type, so a misordered call still compiles but binds the wrong widgets.
   */
  protected FragmentConfigCameraDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddDevice, TextView btnContinue, View btnNavBack,
      TextView btnStartPreview, EditText edtHttpPort, EditText edtInternetPath, EditText edtLabel,
      EditText edtPassword, EditText edtRtspPort, EditText edtUserName,
      AppCompatImageView imgDevice, ConstraintLayout layoutSetupInfo, ConstraintLayout llSetUpPort,
      ConstraintLayout llUserNamePwd, RecyclerView rvGroup, ScrollView scrollView,
      TextView txtDeviceName, TextView txtError, TextView txtHttp, TextView txtInfoTitle,
      TextView txtInfoTitle0, TextView txtIpAddr, TextView txtIpInternetAddr, TextView txtLabel,
      TextView txtPassword, TextView txtRtsp, TextView txtSelectGroup, TextView txtSetupTitle,
      TextView txtSetupTitle0, TextView txtTitle, TextView txtUrl, TextView txtUserName) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnContinue = btnContinue;
    this.btnNavBack = btnNavBack;
    this.btnStartPreview = btnStartPreview;
    this.edtHttpPort = edtHttpPort;
    this.edtInternetPath = edtInternetPath;
    this.edtLabel = edtLabel;
    this.edtPassword = edtPassword;
    this.edtRtspPort = edtRtspPort;
    this.edtUserName = edtUserName;
    this.imgDevice = imgDevice;
    this.layoutSetupInfo = layoutSetupInfo;
    this.llSetUpPort = llSetUpPort;
    this.llUserNamePwd = llUserNamePwd;
    this.rvGroup = rvGroup;
    this.scrollView = scrollView;
    this.txtDeviceName = txtDeviceName;
    this.txtError = txtError;
    this.txtHttp = txtHttp;
    this.txtInfoTitle = txtInfoTitle;
    this.txtInfoTitle0 = txtInfoTitle0;
    this.txtIpAddr = txtIpAddr;
    this.txtIpInternetAddr = txtIpInternetAddr;
    this.txtLabel = txtLabel;
    this.txtPassword = txtPassword;
    this.txtRtsp = txtRtsp;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSetupTitle = txtSetupTitle;
    this.txtSetupTitle0 = txtSetupTitle0;
    this.txtTitle = txtTitle;
    this.txtUrl = txtUrl;
    this.txtUserName = txtUserName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that passes a component ends here or in the two-argument variant below;
    // both use this layout id.
    return ViewDataBinding.<FragmentConfigCameraDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_camera_device, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller is responsible for placing binding.getRoot() in the
   * hierarchy.
   */
  @NonNull
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigCameraDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_camera_device, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static FragmentConfigCameraDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfigCameraDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class lookup works by layout id, and its result is cast to this binding type.
    return (FragmentConfigCameraDeviceBinding)bind(component, view, R.layout.fragment_config_camera_device);
  }
}
