/*
 * Holds typed references to the six named views of the dialog_unlink_assistant layout: a Lottie
 * animation, a button row and four text views. It offers static inflate and bind factories that go
 * through DataBindingUtil. The protected constructor is called by the implementing subclass and
 * stores each view once in a final field. Callers then set text, drive the animation or attach
 * listeners through those fields.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class DialogUnlinkAssistantBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView from the Lottie library, so playback calls such as playAnimation can be
   * made on it directly.
   */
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
   * The arguments follow alphabetical field order, not layout order, and the subclass supplies the
   * views to match.
   */
  protected DialogUnlinkAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout llButton,
      TextView txtCancel, TextView txtConfirm, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.llButton = llButton;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUnlinkAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and hands root and attachToRoot to
    // LayoutInflater through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlinkAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlinkAssistantBinding>inflateInternal(inflater, R.layout.dialog_unlink_assistant, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached with attachToRoot false, so the caller must add
   * the root wherever it is shown.
   */
  @NonNull
  public static DialogUnlinkAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlinkAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlinkAssistantBinding>inflateInternal(inflater, R.layout.dialog_unlink_assistant, null, false, component);
  }

  public static DialogUnlinkAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlinkAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (DialogUnlinkAssistantBinding)bind(component, view, R.layout.dialog_unlink_assistant);
  }
}
