/*
 * Gives callers typed, final handles on the 47 id-bearing views of the dialog_curtain_controller
 * layout. These include Lottie animation views, two RecyclerViews, a SwipeRefreshLayout, a
 * ProgressBar, a CircularProgressIndicator, and the project's NavBackView and FssVideoView
 * widgets. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that is already inflated. Either way, the concrete subclass
 * resolves the views and passes them to the protected constructor. No binding variables are
 * declared, so all interaction with the dialog goes through these fields.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.utils.common_ui.FssVideoView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCurtainControllerBinding extends ViewDataBinding {
  /**
   * Each field is annotated as non-null and assigned exactly once in the constructor. Its declared
   * type must agree with the element in the layout, because the subclass casts each view to this
   * type.
   */
  @NonNull
  public final LottieAnimationView animViewOta;

  @NonNull
  public final AppCompatImageView btnBle;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LottieAnimationView btnControlReload;

  @NonNull
  public final AppCompatImageButton btnDropDown;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as the project's NavBackView here, while other dialogs in this package expose their back
   * control as a plain View. Code shared across these dialogs therefore cannot assume this type.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView btnOpen;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The same holds
   * for btnRetry and btnShowFullScreen.
   */
  @NonNull
  public final View btnPlayCam;

  @NonNull
  public final LottieAnimationView btnReload;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final View btnShowFullScreen;

  /**
   * A LinearLayout rather than an image view. Its children are not exposed as fields, so changes
   * to its content have to go through the container.
   */
  @NonNull
  public final LinearLayout btnStop;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final FrameLayout flHistoryControlLog;

  @NonNull
  public final FrameLayout flHistoryLog;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final FrameLayout frameStreaming;

  @NonNull
  public final FssVideoView fvv;

  @NonNull
  public final LinearLayout historyLogParent;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgCurtain;

  @NonNull
  public final AppCompatImageView imgLogControlHistory;

  @NonNull
  public final AppCompatImageView imgLogHistory;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llEmptyControlLog;

  @NonNull
  public final LinearLayout llEmptyLog;

  /**
   * Typed as a FrameLayout, unlike the LinearLayout fields next to it. Any layout params set on
   * its children must therefore be FrameLayout params.
   */
  @NonNull
  public final FrameLayout llOtaAnim;

  @NonNull
  public final LinearLayout llStreamErr;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnDirectConnect;

  @NonNull
  public final LinearLayout lnSettings;

  /**
   * The only ConstraintLayout among the exposed fields.
   */
  @NonNull
  public final ConstraintLayout lnStreaming;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CircularProgressIndicator piOta;

  @NonNull
  public final RelativeLayout rlStream;

  @NonNull
  public final RecyclerView rvControlLog;

  @NonNull
  public final RecyclerView rvLog;

  /**
   * The only SwipeRefreshLayout exposed. Refresh listeners and the refreshing state are set on
   * this view, not on the RecyclerViews.
   */
  @NonNull
  public final SwipeRefreshLayout swipeControlLogs;

  @NonNull
  public final TextView txtCurrentVer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtErrorUpgrade;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtStreamError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters arrive in alphabetical field order, not slot order. The subclass supplies each one
   * from its slot, for example animViewOta from slot 5 and btnNavBack from slot 1. Adding or
   * removing a parameter means the subclass call must change in the same order.
   */
  protected DialogCurtainControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animViewOta,
      AppCompatImageView btnBle,
      AppCompatImageView btnClose,
      LottieAnimationView btnControlReload,
      AppCompatImageButton btnDropDown,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      NavBackView btnNavBack,
      AppCompatImageView btnOpen,
      View btnPlayCam,
      LottieAnimationView btnReload,
      View btnRetry,
      View btnShowFullScreen,
      LinearLayout btnStop,
      AppCompatImageView btnUpgrade,
      FrameLayout flHistoryControlLog,
      FrameLayout flHistoryLog,
      FrameLayout flUpgrade,
      FrameLayout frameStreaming,
      FssVideoView fvv,
      LinearLayout historyLogParent,
      AppCompatImageView imgCamera,
      AppCompatImageView imgCurtain,
      AppCompatImageView imgLogControlHistory,
      AppCompatImageView imgLogHistory,
      LinearLayout llControl,
      LinearLayout llEmptyControlLog,
      LinearLayout llEmptyLog,
      FrameLayout llOtaAnim,
      LinearLayout llStreamErr,
      LinearLayout lnDate,
      LinearLayout lnDirectConnect,
      LinearLayout lnSettings,
      ConstraintLayout lnStreaming,
      ProgressBar pbLoading,
      CircularProgressIndicator piOta,
      RelativeLayout rlStream,
      RecyclerView rvControlLog,
      RecyclerView rvLog,
      SwipeRefreshLayout swipeControlLogs,
      TextView txtCurrentVer,
      TextView txtDate,
      TextView txtErrorUpgrade,
      TextView txtLastActive,
      TextView txtStreamError,
      TextView txtTitle,
      TextView txtTitle0) {
    // The subclass passes 0 here: it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnBle = btnBle;
    this.btnClose = btnClose;
    this.btnControlReload = btnControlReload;
    this.btnDropDown = btnDropDown;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnOpen = btnOpen;
    this.btnPlayCam = btnPlayCam;
    this.btnReload = btnReload;
    this.btnRetry = btnRetry;
    this.btnShowFullScreen = btnShowFullScreen;
    this.btnStop = btnStop;
    this.btnUpgrade = btnUpgrade;
    this.flHistoryControlLog = flHistoryControlLog;
    this.flHistoryLog = flHistoryLog;
    this.flUpgrade = flUpgrade;
    this.frameStreaming = frameStreaming;
    this.fvv = fvv;
    this.historyLogParent = historyLogParent;
    this.imgCamera = imgCamera;
    this.imgCurtain = imgCurtain;
    this.imgLogControlHistory = imgLogControlHistory;
    this.imgLogHistory = imgLogHistory;
    this.llControl = llControl;
    this.llEmptyControlLog = llEmptyControlLog;
    this.llEmptyLog = llEmptyLog;
    this.llOtaAnim = llOtaAnim;
    this.llStreamErr = llStreamErr;
    this.lnDate = lnDate;
    this.lnDirectConnect = lnDirectConnect;
    this.lnSettings = lnSettings;
    this.lnStreaming = lnStreaming;
    this.pbLoading = pbLoading;
    this.piOta = piOta;
    this.rlStream = rlStream;
    this.rvControlLog = rvControlLog;
    this.rvLog = rvLog;
    this.swipeControlLogs = swipeControlLogs;
    this.txtCurrentVer = txtCurrentVer;
    this.txtDate = txtDate;
    this.txtErrorUpgrade = txtErrorUpgrade;
    this.txtLastActive = txtLastActive;
    this.txtStreamError = txtStreamError;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Delegates to the four-argument form with the default binding component, which may be null when
   * none has been set.
   */
  @NonNull
  public static DialogCurtainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCurtainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_curtain_controller, adds it to root when
    // attachToRoot is true, and returns the binding created for that tree.
    return ViewDataBinding.<DialogCurtainControllerBinding>inflateInternal(inflater, R.layout.dialog_curtain_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurtainControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCurtainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, with no layout params
    // resolved against a container.
    return ViewDataBinding.<DialogCurtainControllerBinding>inflateInternal(inflater, R.layout.dialog_curtain_controller, null, false, component);
  }

  /**
   * The view must be the root of a dialog_curtain_controller tree. The layout id passed on is what
   * selects this binding class.
   */
  public static DialogCurtainControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurtainControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.dialog_curtain_controller returning an instance of
    // this class.
    return (DialogCurtainControllerBinding)bind(component, view, R.layout.dialog_curtain_controller);
  }
}
