/*
 * Gives typed access to the views of the dialog_gateway_checking layout, which are a Lottie
 * animation and two text views held as final fields. A caller gets an instance by inflating the
 * layout with one of the inflate overloads, or by wrapping an already inflated root with bind. The
 * short overloads fetch the library's default component and pass it to the deprecated overloads,
 * which do the real inflation or binding. The concrete subclass the library returns hands the
 * located views to the protected constructor.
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
import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogGatewayCheckingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views the subclass has already located, without checking them. The local field
   * count goes to the superclass; the subclass passes 0 because nothing in this layout is
   * observed.
   */
  protected DialogGatewayCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      TextView txtMessage,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGatewayCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGatewayCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. When attachToRoot is false, root only supplies layout parameters
    // and the caller must add the returned root view itself.
    return ViewDataBinding.<DialogGatewayCheckingBinding>inflateInternal(inflater, R.layout.dialog_gateway_checking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGatewayCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGatewayCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters, ready to be placed by the caller.
    return ViewDataBinding.<DialogGatewayCheckingBinding>inflateInternal(inflater, R.layout.dialog_gateway_checking, null, false, component);
  }

  public static DialogGatewayCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGatewayCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_gateway_checking layout, because the library's result
    // is cast straight to this type.
    return (DialogGatewayCheckingBinding)bind(component, view, R.layout.dialog_gateway_checking);
  }
}
