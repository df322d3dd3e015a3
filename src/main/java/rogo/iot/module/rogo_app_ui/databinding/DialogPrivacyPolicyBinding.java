/*
 * Holds typed references to the views of the dialog_privacy_policy layout and offers static ways
 * to get them. inflate builds the layout from its resource id, and bind wraps a view that was
 * already inflated from it. The fields are set once by the constructor, which a concrete subclass
 * calls with the views it has looked up. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llNotShowAgain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass in this package passes 0, so
   * no observable fields are tracked.
   */
  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      LinearLayout llButton,
      LinearLayout llNotShowAgain,
      ScrollView scrollView,
      TextView txtCancel,
      TextView txtConfirm,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llButton = llButton;
    this.llNotShowAgain = llNotShowAgain;
    this.scrollView = scrollView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
  }

  /**
   * Same as the four-argument overload with the default component. When attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_privacy_policy and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent. It delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is not attached anywhere, and no parent layout params
    // are applied to its root.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_privacy_policy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of dialog_privacy_policy, because that layout id chooses
    // which binding class is built.
    return (DialogPrivacyPolicyBinding)bind(component, view, R.layout.dialog_privacy_policy);
  }
}
