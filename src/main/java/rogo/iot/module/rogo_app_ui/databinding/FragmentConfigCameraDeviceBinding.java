/*
 * Holds typed references to every view of the fragment_config_camera_device layout: EditText
 * inputs, TextView labels and buttons, constraint containers, an image, a RecyclerView and a
 * ScrollView. A concrete subclass resolves the views and passes them to the protected constructor,
 * which stores them in public final fields. The back-navigation member differs from the rest: it
 * is a NavBackButtonBinding for a nested layout, so callers reach its widgets through that object
 * rather than through a view. The inflate overloads create a fresh tree from the layout resource,
 * and the bind overloads wrap an existing one. Each resolves the binding component before
 * delegating.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentConfigCameraDeviceBinding extends ViewDataBinding {

  public final TextView btnAddDevice;

  public final TextView btnContinue;

  /**
   * A binding for a nested layout, not a view. It can be null when the nested root is missing from
   * the tree, so check it before use.
   */
  public final NavBackButtonBinding btnNavBack;

  public final TextView btnStartPreview;

  public final EditText edtHttpPort;

  public final EditText edtInternetPath;

  public final EditText edtLabel;

  public final EditText edtPassword;

  public final EditText edtRtspPort;

  public final EditText edtUserName;

  public final AppCompatImageView imgDevice;

  public final ConstraintLayout layoutSetupInfo;

  public final ConstraintLayout llSetUpPort;

  public final ConstraintLayout llUserNamePwd;

  public final RecyclerView rvGroup;

  public final ScrollView scrollView;

  public final TextView txtDeviceName;

  public final TextView txtError;

  public final TextView txtHttp;

  public final TextView txtInfoTitle;

  public final TextView txtInfoTitle0;

  public final TextView txtIpAddr;

  public final TextView txtIpInternetAddr;

  public final TextView txtLabel;

  public final TextView txtPassword;

  public final TextView txtRtsp;

  public final TextView txtSelectGroup;

  public final TextView txtSetupTitle;

  public final TextView txtSetupTitle0;

  public final TextView txtTitle;

  public final TextView txtUrl;

  public final TextView txtUserName;

  /**
   * Many parameters share a type, so a swapped pair still compiles but puts the wrong widget in a
   * field. The argument order must match the subclass call exactly.
   */
  protected FragmentConfigCameraDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddDevice, TextView btnContinue,
      NavBackButtonBinding btnNavBack, TextView btnStartPreview, EditText edtHttpPort,
      EditText edtInternetPath, EditText edtLabel, EditText edtPassword, EditText edtRtspPort,
      EditText edtUserName, AppCompatImageView imgDevice, ConstraintLayout layoutSetupInfo,
      ConstraintLayout llSetUpPort, ConstraintLayout llUserNamePwd, RecyclerView rvGroup,
      ScrollView scrollView, TextView txtDeviceName, TextView txtError, TextView txtHttp,
      TextView txtInfoTitle, TextView txtInfoTitle0, TextView txtIpAddr, TextView txtIpInternetAddr,
      TextView txtLabel, TextView txtPassword, TextView txtRtsp, TextView txtSelectGroup,
      TextView txtSetupTitle, TextView txtSetupTitle0, TextView txtTitle, TextView txtUrl,
      TextView txtUserName) {
    // _localFieldCount sizes the superclass's store of listeners for observed fields.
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

  @NonNull
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called. attachToRoot decides whether the new tree is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentConfigCameraDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_camera_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigCameraDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentConfigCameraDeviceBinding>inflateInternal(inflater, R.layout.fragment_config_camera_device, null, false, component);
  }

  public static FragmentConfigCameraDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigCameraDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to build. The cast narrows the helper's general
    // ViewDataBinding result.
    return (FragmentConfigCameraDeviceBinding)bind(component, view, R.layout.fragment_config_camera_device);
  }
}
