/*
 * Holds direct references to the views of the dialog_presence_controller layout: navigation, a
 * firmware-upgrade area with an animation, a progress indicator and a version label, presence and
 * lux text, a device switch, a date picker row and a log list with an empty state. Static inflate
 * overloads create the layout, and bind overloads attach to a tree that already holds it. Each
 * path ends in a ViewDataBinding helper called with the same layout id, which returns the concrete
 * subclass. The forms without a component argument fill in DataBindingUtil's default component
 * first.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.SwitchView;
import rogo.iot.module.rogo_app.R;

/**
 * Abstract, so callers see only the view fields; instances come from the inflate and bind helpers,
 * because the constructor is protected.
 */
public abstract class DialogPresenceControllerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animViewOta;

  @NonNull
  public final AppCompatImageButton btnDropDown;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * NavBackView is a custom widget from the resource module, so its behavior is defined there
   * rather than in the platform.
   */
  @NonNull
  public final NavBackView btnNavBack;

  /**
   * Despite its name this is a LottieAnimationView, not a button widget, so clicks go through the
   * ordinary View listener API.
   */
  @NonNull
  public final LottieAnimationView btnReload;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final FrameLayout flUpgrade;

  @NonNull
  public final LinearLayout historyLogParent;

  /**
   * Also a LottieAnimationView, so showing presence means driving an animation rather than
   * swapping an image resource.
   */
  @NonNull
  public final LottieAnimationView imgPresenceDetected;

  @NonNull
  public final LinearLayout llEmptyLog;

  @NonNull
  public final FrameLayout llOtaAnim;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnPresenceInfo;

  /**
   * Material's CircularProgressIndicator; the upgrade progress value is set on it directly,
   * because this class holds no bound expressions.
   */
  @NonNull
  public final CircularProgressIndicator piOta;

  @NonNull
  public final RecyclerView rvLog;

  /**
   * SwitchView is a custom widget from the resource module; its state API is defined there.
   */
  @NonNull
  public final SwitchView swDevice;

  @NonNull
  public final TextView txtCurrentVer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeviceControl;

  @NonNull
  public final TextView txtErrorUpgrade;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtLux;

  @NonNull
  public final TextView txtPresence;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters arrive in field order, and each view is stored once in a final field, so the
   * references stay fixed for the binding's life.
   */
  protected DialogPresenceControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animViewOta, AppCompatImageButton btnDropDown,
      AppCompatImageView btnLabel, AppCompatImageView btnMenu, NavBackView btnNavBack,
      LottieAnimationView btnReload, AppCompatImageView btnUpgrade, FrameLayout flUpgrade,
      LinearLayout historyLogParent, LottieAnimationView imgPresenceDetected,
      LinearLayout llEmptyLog, FrameLayout llOtaAnim, LinearLayout lnDate,
      LinearLayout lnPresenceInfo, CircularProgressIndicator piOta, RecyclerView rvLog,
      SwitchView swDevice, TextView txtCurrentVer, TextView txtDate, TextView txtDeviceControl,
      TextView txtErrorUpgrade, TextView txtLastActive, TextView txtLux, TextView txtPresence,
      TextView txtTitle, TextView txtTitle0) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewOta = animViewOta;
    this.btnDropDown = btnDropDown;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnReload = btnReload;
    this.btnUpgrade = btnUpgrade;
    this.flUpgrade = flUpgrade;
    this.historyLogParent = historyLogParent;
    this.imgPresenceDetected = imgPresenceDetected;
    this.llEmptyLog = llEmptyLog;
    this.llOtaAnim = llOtaAnim;
    this.lnDate = lnDate;
    this.lnPresenceInfo = lnPresenceInfo;
    this.piOta = piOta;
    this.rvLog = rvLog;
    this.swDevice = swDevice;
    this.txtCurrentVer = txtCurrentVer;
    this.txtDate = txtDate;
    this.txtDeviceControl = txtDeviceControl;
    this.txtErrorUpgrade = txtErrorUpgrade;
    this.txtLastActive = txtLastActive;
    this.txtLux = txtLux;
    this.txtPresence = txtPresence;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogPresenceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so inflation picks up whatever component has been
    // set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPresenceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, which only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<DialogPresenceControllerBinding>inflateInternal(inflater, R.layout.dialog_presence_controller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPresenceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Starts from no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPresenceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<DialogPresenceControllerBinding>inflateInternal(inflater, R.layout.dialog_presence_controller, null, false, component);
  }

  public static DialogPresenceControllerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPresenceControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows the result to this
    // type.
    return (DialogPresenceControllerBinding)bind(component, view, R.layout.dialog_presence_controller);
  }
}
