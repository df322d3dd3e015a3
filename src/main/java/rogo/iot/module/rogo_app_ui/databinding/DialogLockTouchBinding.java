/*
 * Gives typed access to the touch-lock dialog's twelve views, built from
 * R.layout.dialog_lock_touch. They cover on and off controls with their labels, a delay section
 * with a ListButtonView, a confirm button, back navigation and two titles. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, keyed by
 * that layout id. DataBindingUtil.getDefaultComponent() is used when no component is given. A
 * subclass passes the twelve views to the protected constructor, which keeps them in public final
 * fields.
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

import rogo.iot.module.resource.ui.widget.ListButtonView;
import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogLockTouchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  /**
   * Typed as a LinearLayout, so text cannot be set on it directly; txtOff and txtOn are separate
   * fields.
   */
  @NonNull
  public final LinearLayout btnOff;

  @NonNull
  public final LinearLayout btnOn;

  /**
   * A ListButtonView, so its options are handled through that widget's own API rather than
   * individual button fields.
   */
  @NonNull
  public final ListButtonView btnsTimeDelay;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llOnOff;

  @NonNull
  public final TextView txtLabelLockDelay;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters follow the fields' name order. Several share the types TextView and LinearLayout,
   * so a subclass that swaps two of them compiles and binds the wrong view.
   */
  protected DialogLockTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      NavBackView btnNavBack,
      LinearLayout btnOff,
      LinearLayout btnOn,
      ListButtonView btnsTimeDelay,
      LinearLayout llDelay,
      LinearLayout llOnOff,
      TextView txtLabelLockDelay,
      TextView txtOff,
      TextView txtOn,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnsTimeDelay = btnsTimeDelay;
    this.llDelay = llDelay;
    this.llOnOff = llOnOff;
    this.txtLabelLockDelay = txtLabelLockDelay;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the tree is added to
   * root.
   */
  @NonNull
  public static DialogLockTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLockTouchBinding>inflateInternal(inflater, R.layout.dialog_lock_touch, root, attachToRoot, component);
  }

  /**
   * Not attached, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogLockTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLockTouchBinding>inflateInternal(inflater, R.layout.dialog_lock_touch, null, false, component);
  }

  /**
   * Binds a tree already inflated from dialog_lock_touch, keyed by that layout id.
   */
  public static DialogLockTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockTouchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLockTouchBinding)bind(component, view, R.layout.dialog_lock_touch);
  }
}
