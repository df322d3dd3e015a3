/*
 * Exposes typed references to the views of the dialog_motion_sensor_info layout. Among them are a
 * RecyclerView with its FrameLayout container, an empty-state LinearLayout and a
 * LottieAnimationView. Static factories either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the component-taking forms, which call ViewDataBinding helpers keyed by the
 * layout id. Those helpers construct the concrete subclass, whose constructor assigns every field
 * once.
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

/**
 * Callers depend on this abstract type, while the subclass maps the views and runs the rebind
 * cycle.
 */
public abstract class DialogMotionSensorInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDropDown;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final View btnNavBack;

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
   * Several parameters share a type: six TextViews, four AppCompatImageViews and three
   * LinearLayouts. A reordering in the subclass's super call would still compile and would assign
   * the wrong views.
   */
  protected DialogMotionSensorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDropDown, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      View btnNavBack, LottieAnimationView btnReload, FrameLayout historyLogParent,
      AppCompatImageView imgDeviceDes, AppCompatImageView imgLux, LinearLayout llEmptyLog,
      LinearLayout llLux, LinearLayout lnDate, RecyclerView rvLog, TextView txtBattery,
      TextView txtDate, TextView txtLastActive, TextView txtLux, TextView txtTitle, TextView txtTitle0) {
    // A count of 0 from the subclass means no observable fields are registered.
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
    this.txtBattery = txtBattery;
    this.txtDate = txtDate;
    this.txtLastActive = txtLastActive;
    this.txtLux = txtLux;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToParent true, the root is added to parent. With false, parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null if none was set app-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding built for that layout.
    return ViewDataBinding.<DialogMotionSensorInfoBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_motion_sensor_info, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMotionSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DialogMotionSensorInfoBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_motion_sensor_info, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating, so the view should be the root of this
   * layout.
   */
  public static DialogMotionSensorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMotionSensorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, matching the argument order of ViewDataBinding's protected
    // bind helper.
    return (DialogMotionSensorInfoBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_motion_sensor_info);
  }
}
