/*
 * Declares typed references to the views of the dialog_motion_sensor_info layout and the static
 * ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind with it. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 * DialogMotionSensorInfoBindingImpl passes each view to the protected constructor, which stores
 * them in public final fields so callers reach views without lookups.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogMotionSensorInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDropDown;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed only as View, so a caller needs a cast before using anything beyond View methods.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * A LottieAnimationView rather than a plain image, so animation playback on it is available to
   * callers.
   */
  @NonNull
  public final LottieAnimationView btnReload;

  @NonNull
  public final FrameLayout historyLogParent;

  @NonNull
  public final AppCompatImageView imgDeviceDes;

  @NonNull
  public final AppCompatImageView imgLux;

  @NonNull
  public final LinearLayout llEmptyLog;

  @NonNull
  public final LinearLayout llLux;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLastActive;

  @NonNull
  public final TextView txtLux;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters follow the field order. Several share a type (three image views, six TextViews), so
   * a swapped argument in the subclass would still compile and silently point a field at the wrong
   * view.
   */
  protected DialogMotionSensorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDropDown,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      View btnNavBack,
      LottieAnimationView btnReload,
      FrameLayout historyLogParent,
      AppCompatImageView imgDeviceDes,
      AppCompatImageView imgLux,
      LinearLayout llEmptyLog,
      LinearLayout llLux,
      LinearLayout lnDate,
      RecyclerView rvLog,
      RecyclerView rvState,
      TextView txtBattery,
      TextView txtDate,
      TextView txtLastActive,
      TextView txtLux,
      TextView txtTitle,
      TextView txtTitle0) {
    // Hands the root and the observable field count to the base class before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropDown = btnDropDown;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnReload = btnReload;
    this.historyLogParent = historyLogParent;
    this.imgDeviceDes = imgDeviceDes;
    this.imgLux = imgLux;
    this.llEmptyLog = llEmptyLog;
    this.llLux = llLux;
    this.lnDate = lnDate;
    this.rvLog = rvLog;
    this.rvState = rvState;
    this.txtBattery = txtBattery;
    this.txtDate = txtDate;
    this.txtLastActive = txtLastActive;
    this.txtLux = txtLux;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: inflateInternal inflates the layout id and returns
    // the binding attached to the new root.
    return ViewDataBinding.<DialogMotionSensorInfoBinding>inflateInternal(inflater, R.layout.dialog_motion_sensor_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching: the path the one-argument inflate reaches.
    return ViewDataBinding.<DialogMotionSensorInfoBinding>inflateInternal(inflater, R.layout.dialog_motion_sensor_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_motion_sensor_info instead of inflating a new one.
   */
  public static DialogMotionSensorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMotionSensorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type in the base bind lookup.
    return (DialogMotionSensorInfoBinding)bind(component, view, R.layout.dialog_motion_sensor_info);
  }
}
