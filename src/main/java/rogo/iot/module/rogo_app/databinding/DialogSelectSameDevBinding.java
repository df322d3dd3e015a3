/*
 * Holds final references to the views of dialog_select_same_dev: a NavBackView, a LinearLayout, a
 * device RecyclerView and four TextViews, two of them for cancel and confirm. Views reach the
 * fields only through the protected constructor, which a concrete subclass calls after locating
 * them. The static inflate overloads create the layout and bind wraps an existing view, with each
 * overload ending in ViewDataBinding using the dialog_select_same_dev id and the default component
 * when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;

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
   * Parameters follow the field order, not the layout order; with four TextView parameters in a
   * row, a misordered argument still compiles but binds the wrong view.
   */
  protected DialogSelectSameDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackView btnNavBack, LinearLayout llButton, RecyclerView rcvDevice, TextView txtCancel,
      TextView txtConfirm, TextView txtLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.llButton = llButton;
    this.rcvDevice = rcvDevice;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtLabel = txtLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSameDevBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_same_dev, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSameDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<DialogSelectSameDevBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_same_dev, null, false, component);
  }

  public static DialogSelectSameDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSameDevBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for the dialog_select_same_dev layout to this
    // type.
    return (DialogSelectSameDevBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_select_same_dev);
  }
}
