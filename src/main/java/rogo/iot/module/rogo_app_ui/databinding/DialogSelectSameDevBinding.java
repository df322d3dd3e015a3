/*
 * Holds typed references to the seven views of the dialog_select_same_dev layout: a NavBackView, a
 * RecyclerView, a LinearLayout, and four TextViews. It provides static inflate and bind factories.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding, which creates the
 * concrete subclass. The subclass supplies every view to the protected constructor, so the fields
 * are set once and never change.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSelectSameDevBinding extends ViewDataBinding {
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must pass each view in
   * the matching position; swapping two TextViews would compile but bind the wrong view.
   */
  protected DialogSelectSameDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack,
      LinearLayout llButton,
      RecyclerView rcvDevice,
      TextView txtCancel,
      TextView txtConfirm,
      TextView txtLabel,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.llButton = llButton;
    this.rcvDevice = rcvDevice;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSameDevBinding>inflateInternal(inflater, R.layout.dialog_select_same_dev, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller gets a detached root and must
   * add it to a container itself.
   */
  @NonNull
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSameDevBinding>inflateInternal(inflater, R.layout.dialog_select_same_dev, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_same_dev tree, because the result is cast to this
   * type.
   */
  public static DialogSelectSameDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSameDevBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectSameDevBinding)bind(component, view, R.layout.dialog_select_same_dev);
  }
}
