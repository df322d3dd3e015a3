/*
 * Gives typed access to six views of the dialog_unlink_assistant layout: an animation, title and
 * message texts, a button row, and cancel and confirm texts. An instance comes from inflate, which
 * builds the tree, or from bind, which wraps an existing one. Both go through ViewDataBinding, and
 * the constructor only stores the views the concrete subclass found.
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

/**
 * Abstract; DialogUnlinkAssistantBindingImpl does the lookup and passes the views to the
 * constructor below.
 */
public abstract class DialogUnlinkAssistantBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView, so playback is driven through the Lottie API rather than plain image
   * calls.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llButton;

  /**
   * txtCancel and txtConfirm are TextViews, and click listeners attach to them directly.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the subclass's super call, which passes views by position.
   */
  protected DialogUnlinkAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout llButton, TextView txtCancel,
      TextView txtConfirm, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.llButton = llButton;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static DialogUnlinkAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlinkAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlinkAssistantBinding>inflateInternal(inflater, R.layout.dialog_unlink_assistant, root, attachToRoot, component);
  }

  /**
   * Calls the overload below, which inflates with a null parent and false, so the caller must
   * attach getRoot() itself.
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

  /**
   * Wraps a view already inflated from dialog_unlink_assistant, using the default component.
   */
  public static DialogUnlinkAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlinkAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id; the result is cast
    // down.
    return (DialogUnlinkAssistantBinding)bind(component, view, R.layout.dialog_unlink_assistant);
  }
}
