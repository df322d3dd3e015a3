/*
 * Exposes typed view handles for the dialog_door_lock_controller layout and the static factories
 * that inflate or attach it. The handles cover a header with back control, label, menu and two
 * titles. They also cover a video area with play, full-screen and retry buttons, error text and a
 * progress bar, a lock control with status icon and text, and a log list with an empty-state
 * panel. Every factory routes to the ViewDataBinding helpers with this layout id. The concrete
 * subclass they return fills all 24 final fields from the inflated tree once.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.FssVideoView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogDoorLockControllerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLabel;

  /**
   * The lock control is a LinearLayout rather than a button widget. Its icon and text are the
   * separate imgLockStatus and txtLockStatus fields.
   */
  @NonNull
  public final LinearLayout btnLock;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * In this layout the back control is a NavBackView widget, not a nested binding, so it is used
   * directly as a view.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final AppCompatImageView btnPlayCam;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView btnShowFullScreen;

  /**
   * This is the stream's video view. Loading, error and retry states are shown through the
   * separate pbLoading, llStreamErr, txtStreamError and btnRetry fields.
   */
  @NonNull
  public final FssVideoView fvv;

  @NonNull
  public final FrameLayout historyLogParent;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgLockStatus;

  @NonNull
  public final AppCompatImageView imgLogEmpty;

  @NonNull
  public final AppCompatImageView imgLogHistory;

  @NonNull
  public final AppCompatImageView imgYaleLock;

  @NonNull
  public final LinearLayout llEmptyLog;

  @NonNull
  public final LinearLayout llStreamErr;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout rlStream;

  /**
   * The log list and the llEmptyLog panel with imgLogEmpty are separate views, so the list and the
   * empty state are shown or hidden independently.
   */
  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final LinearLayout streamViewParent;

  @NonNull
  public final TextView txtLockStatus;

  @NonNull
  public final TextView txtStreamError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass supplies each
   * one from its own slot in the bindings array.
   */
  protected DialogDoorLockControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnLabel, LinearLayout btnLock,
      AppCompatImageView btnMenu, NavBackView btnNavBack, AppCompatImageView btnPlayCam,
      AppCompatImageView btnRetry, AppCompatImageView btnShowFullScreen, FssVideoView fvv,
      FrameLayout historyLogParent, AppCompatImageView imgCamera, AppCompatImageView imgLockStatus,
      AppCompatImageView imgLogEmpty, AppCompatImageView imgLogHistory,
      AppCompatImageView imgYaleLock, LinearLayout llEmptyLog, LinearLayout llStreamErr,
      ProgressBar pbLoading, FrameLayout rlStream, RecyclerView rvLog,
      LinearLayout streamViewParent, TextView txtLockStatus, TextView txtStreamError,
      TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnLock = btnLock;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnPlayCam = btnPlayCam;
    this.btnRetry = btnRetry;
    this.btnShowFullScreen = btnShowFullScreen;
    this.fvv = fvv;
    this.historyLogParent = historyLogParent;
    this.imgCamera = imgCamera;
    this.imgLockStatus = imgLockStatus;
    this.imgLogEmpty = imgLogEmpty;
    this.imgLogHistory = imgLogHistory;
    this.imgYaleLock = imgYaleLock;
    this.llEmptyLog = llEmptyLog;
    this.llStreamErr = llStreamErr;
    this.pbLoading = pbLoading;
    this.rlStream = rlStream;
    this.rvLog = rvLog;
    this.streamViewParent = streamViewParent;
    this.txtLockStatus = txtLockStatus;
    this.txtStreamError = txtStreamError;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogDoorLockControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoorLockControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is added to the parent depends on attachToRoot. The layout id selects the
    // binding class.
    return ViewDataBinding.<DialogDoorLockControllerBinding>inflateInternal(inflater, R.layout.dialog_door_lock_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoorLockControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoorLockControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to place.
    return ViewDataBinding.<DialogDoorLockControllerBinding>inflateInternal(inflater, R.layout.dialog_door_lock_controller, null, false, component);
  }

  public static DialogDoorLockControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoorLockControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view tree inflated from dialog_door_lock_controller; the layout id picks
    // the binding class, which keeps the cast valid.
    return (DialogDoorLockControllerBinding)bind(component, view, R.layout.dialog_door_lock_controller);
  }
}
