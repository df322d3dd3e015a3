/*
 * Holds typed references to the six views of the dialog_notification_with_confirm_button layout: a
 * Lottie animation, a title, a message and a button row holding cancel and confirm text. The
 * inflate overloads create the layout, and bind wraps a view that already exists. Both end in
 * ViewDataBinding calls that return a subclass instance, whose constructor sets each final field
 * once. Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogNotificationWithConfirmButtonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order must match the subclass's argument order; four of the parameters are TextView,
   * so a mix-up would still compile.
   */
  protected DialogNotificationWithConfirmButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout llButton,
      TextView txtCancel, TextView txtConfirm, TextView txtMessage, TextView txtTitle) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.llButton = llButton;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogNotificationWithConfirmButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNotificationWithConfirmButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without parent
    // LayoutParams.
    return ViewDataBinding.<DialogNotificationWithConfirmButtonBinding>inflateInternal(inflater, R.layout.dialog_notification_with_confirm_button, null, false, component);
  }

  @NonNull
  public static DialogNotificationWithConfirmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated root take LayoutParams from it; attachToRoot also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNotificationWithConfirmButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationWithConfirmButtonBinding>inflateInternal(inflater, R.layout.dialog_notification_with_confirm_button, root, attachToRoot, component);
  }

  /**
   * The view must come from this same layout, because bind maps views by that layout's id.
   */
  public static DialogNotificationWithConfirmButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogNotificationWithConfirmButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (DialogNotificationWithConfirmButtonBinding)bind(component, view, R.layout.dialog_notification_with_confirm_button);
  }
}
