/*
 * Holds typed references to the views of the dialog_confirm_with_back layout: a navBar
 * ConstraintLayout, a NavBackView back control, a Lottie animation, a title, two message texts,
 * and a button row with cancel and confirm text views. The constructor sets all nine final fields
 * once. The inflate overloads build that layout and return the binding, and bind wraps an already
 * inflated tree. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogConfirmWithBackBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as NavBackView rather than View, so its own methods are reachable without a cast.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMessage1;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order is alphabetical by field name (txtMessage1, then txtMessage2, then txtTitle),
   * and a subclass must match it.
   */
  protected DialogConfirmWithBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, NavBackView btnNavBack,
      LinearLayout llButton, ConstraintLayout navBar, TextView txtCancel, TextView txtConfirm,
      TextView txtMessage1, TextView txtMessage2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnNavBack = btnNavBack;
    this.llButton = llButton;
    this.navBar = navBar;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtMessage1 = txtMessage1;
    this.txtMessage2 = txtMessage2;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogConfirmWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmWithBackBinding>inflateInternal(inflater, R.layout.dialog_confirm_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<DialogConfirmWithBackBinding>inflateInternal(inflater, R.layout.dialog_confirm_with_back, null, false, component);
  }

  public static DialogConfirmWithBackBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, which casts the base bind result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for dialog_confirm_with_back.
    return (DialogConfirmWithBackBinding)bind(component, view, R.layout.dialog_confirm_with_back);
  }
}
