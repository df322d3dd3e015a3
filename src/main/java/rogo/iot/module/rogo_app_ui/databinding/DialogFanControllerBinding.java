/*
 * Exposes the eight views with ids in the dialog_fan_controller layout as public final fields,
 * filled once by the protected constructor. Five of them, btnLabel, btnMenu, btnOff, btnOn and
 * btnPower, are typed only as View. Callers can therefore use only View methods on them, such as
 * click listeners, without a cast. The static inflate and bind methods are the only way to get an
 * instance, and all of them pass R.layout.dialog_fan_controller to the ViewDataBinding helpers.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;
import rogo.iot.module.resource.ui.widget.NavBackView;

public abstract class DialogFanControllerBinding extends ViewDataBinding {
  @NonNull
  public final View btnLabel;

  @NonNull
  public final View btnMenu;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final View btnOff;

  @NonNull
  public final View btnOn;

  @NonNull
  public final View btnPower;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the found views in this fixed order. Four parameters share the plain View type, so
   * swapping, say, btnOff and btnOn in the subclass call would still compile.
   */
  protected DialogFanControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLabel,
      View btnMenu,
      NavBackView btnNavBack,
      View btnOff,
      View btnOn,
      View btnPower,
      RecyclerView rvCode,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnPower = btnPower;
    this.rvCode = rvCode;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static DialogFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFanControllerBinding>inflateInternal(inflater, R.layout.dialog_fan_controller, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a container.
   */
  @NonNull
  public static DialogFanControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the two-argument inflate but with an explicit component, still with a null parent.
   */
  @Deprecated
  @NonNull
  public static DialogFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFanControllerBinding>inflateInternal(inflater, R.layout.dialog_fan_controller, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static DialogFanControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the dialog_fan_controller layout id and casts it to this type.
   */
  @Deprecated
  public static DialogFanControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFanControllerBinding)bind(component, view, R.layout.dialog_fan_controller);
  }
}
