/*
 * Gives typed access to the views of the fragment_config_mesh_device layout. That layout holds
 * several ConstraintLayout sections with their own animations, titles and descriptions, a label
 * field and a group list. As in the camera binding, the inflate methods create the tree from the
 * layout and the bind methods wrap an existing one. Both go through the data binding library to
 * build the concrete subclass, whose constructor fills the public final fields once. Callers then
 * work with these views through the fields rather than by id lookups.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public abstract class FragmentConfigMeshDeviceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LottieAnimationView animViewPrepare;

  @NonNull
  public final LottieAnimationView animViewSetup;

  @NonNull
  public final LottieAnimationView animViewSuccess;

  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnFinish;

  /**
   * Typed only as View, so listeners and visibility work directly, but any widget-specific method
   * needs a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final ConstraintLayout layoutPrepare;

  @NonNull
  public final ConstraintLayout layoutScanning;

  @NonNull
  public final ConstraintLayout layoutSetup;

  @NonNull
  public final ConstraintLayout layoutSetupInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llBtnSuccess;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView txtDesc1;

  /**
   * Filled from the view with id txt_desc_preare_2, just as txtTitlePreare2 is filled from
   * txt_title_preare_2.
   */
  @NonNull
  public final TextView txtDescPreare2;

  @NonNull
  public final TextView txtDescPrepare;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceNameSetup;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtScanDes;

  @NonNull
  public final TextView txtSelectGroup;

  @NonNull
  public final TextView txtSetupDesc;

  @NonNull
  public final TextView txtSuccessTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitlePreare2;

  @NonNull
  public final TextView txtTitlePrepare;

  /**
   * Receives 34 views in this fixed order and stores each in the same-named field; 20 of them are
   * TextViews, so a subclass that swaps two of those still compiles but fills the wrong fields.
   */
  protected FragmentConfigMeshDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animView, LottieAnimationView animViewPrepare,
      LottieAnimationView animViewSetup, LottieAnimationView animViewSuccess, TextView btnAddDevice,
      TextView btnContinue, TextView btnFinish, View btnNavBack, TextView btnStart,
      EditText edtLabel, AppCompatImageView imgDevice, ConstraintLayout layoutPrepare,
      ConstraintLayout layoutScanning, ConstraintLayout layoutSetup,
      ConstraintLayout layoutSetupInfo, LinearLayout linearLayout, ConstraintLayout llBtnSuccess,
      RecyclerView rvGroup, TextView txtDesc1, TextView txtDescPreare2, TextView txtDescPrepare,
      TextView txtDeviceName, TextView txtDeviceNameSetup, TextView txtError, TextView txtLabel,
      TextView txtPercent, TextView txtScanDes, TextView txtSelectGroup, TextView txtSetupDesc,
      TextView txtSuccessTitle, TextView txtTitle, TextView txtTitle1, TextView txtTitlePreare2,
      TextView txtTitlePrepare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.animViewPrepare = animViewPrepare;
    this.animViewSetup = animViewSetup;
    this.animViewSuccess = animViewSuccess;
    this.btnAddDevice = btnAddDevice;
    this.btnContinue = btnContinue;
    this.btnFinish = btnFinish;
    this.btnNavBack = btnNavBack;
    this.btnStart = btnStart;
    this.edtLabel = edtLabel;
    this.imgDevice = imgDevice;
    this.layoutPrepare = layoutPrepare;
    this.layoutScanning = layoutScanning;
    this.layoutSetup = layoutSetup;
    this.layoutSetupInfo = layoutSetupInfo;
    this.linearLayout = linearLayout;
    this.llBtnSuccess = llBtnSuccess;
    this.rvGroup = rvGroup;
    this.txtDesc1 = txtDesc1;
    this.txtDescPreare2 = txtDescPreare2;
    this.txtDescPrepare = txtDescPrepare;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceNameSetup = txtDeviceNameSetup;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
    this.txtPercent = txtPercent;
    this.txtScanDes = txtScanDes;
    this.txtSelectGroup = txtSelectGroup;
    this.txtSetupDesc = txtSetupDesc;
    this.txtSuccessTitle = txtSuccessTitle;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitlePreare2 = txtTitlePreare2;
    this.txtTitlePrepare = txtTitlePrepare;
  }

  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component is registered with DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_mesh_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and lacks parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_config_mesh_device, null, false, component);
  }

  public static FragmentConfigMeshDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigMeshDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_config_mesh_device,
    // since the cast assumes a binding of this layout comes back.
    return (FragmentConfigMeshDeviceBinding)bind(component, view, R.layout.fragment_config_mesh_device);
  }
}
