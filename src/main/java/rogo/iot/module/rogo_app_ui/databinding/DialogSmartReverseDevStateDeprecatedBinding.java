/*
 * Holds typed references to the twenty-two named views of the
 * dialog_smart_reverse_dev_state_deprecated layout, including two RecycleViewPickNumber widgets
 * and two trigger rows. Each static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library then
 * builds the implementation subclass, which fills the final fields through the protected
 * constructor. The back button is held as a nested NavBackButtonBinding rather than a widget, and
 * it is the one field that may be null.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract, so the only instances are the subclasses the data binding library creates. Callers
 * read the public fields directly to wire up the dialog.
 */
@SuppressWarnings("unchecked")
public abstract class DialogSmartReverseDevStateDeprecatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnDevice;

  /**
   * The implementation builds this binding only when a view with btn_nav_back is found, and passes
   * null otherwise. Callers must null-check it before reaching into its views.
   */
  @Nullable
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final LinearLayout btnSecondaryTrigger;

  @NonNull
  public final LinearLayout btnTimeEnd;

  @NonNull
  public final LinearLayout btnTimeStart;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgSecondary;

  @NonNull
  public final LinearLayout llTimeWorking;

  @NonNull
  public final RecycleViewPickNumber rlMinuteView;

  @NonNull
  public final RecycleViewPickNumber rlSecondView;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtMinTime;

  @NonNull
  public final TextView txtPrimaryTitle;

  @NonNull
  public final TextView txtSecondaryDesc;

  @NonNull
  public final TextView txtSecondaryTitle;

  @NonNull
  public final TextView txtTimeEnd;

  @NonNull
  public final TextView txtTimeStart;

  @NonNull
  public final TextView txtTimeWorking;

  @NonNull
  public final TextView txtTitle;

  /**
   * A separate view from txtTitle, mapped from its own txt_title0 id.
   */
  @NonNull
  public final TextView txtTitle0;

  /**
   * The parameter order must match the implementation's super call exactly. Many arguments share a
   * type, so swapping two of them, for example txtTimeStart and txtTimeEnd, still compiles but
   * binds each field to the wrong view.
   */
  protected DialogSmartReverseDevStateDeprecatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LinearLayout btnDevice,
      NavBackButtonBinding btnNavBack, LinearLayout btnSecondaryTrigger, LinearLayout btnTimeEnd,
      LinearLayout btnTimeStart, AppCompatImageView imgDevice, AppCompatImageView imgSecondary,
      LinearLayout llTimeWorking, RecycleViewPickNumber rlMinuteView,
      RecycleViewPickNumber rlSecondView, TextView txtDeviceDesc, TextView txtError,
      TextView txtMinTime, TextView txtPrimaryTitle, TextView txtSecondaryDesc,
      TextView txtSecondaryTitle, TextView txtTimeEnd, TextView txtTimeStart,
      TextView txtTimeWorking, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDevice = btnDevice;
    this.btnNavBack = btnNavBack;
    this.btnSecondaryTrigger = btnSecondaryTrigger;
    this.btnTimeEnd = btnTimeEnd;
    this.btnTimeStart = btnTimeStart;
    this.imgDevice = imgDevice;
    this.imgSecondary = imgSecondary;
    this.llTimeWorking = llTimeWorking;
    this.rlMinuteView = rlMinuteView;
    this.rlSecondView = rlSecondView;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtError = txtError;
    this.txtMinTime = txtMinTime;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtSecondaryDesc = txtSecondaryDesc;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
   * parameters and the tree is not added to it.
   */
  @NonNull
  public static DialogSmartReverseDevStateDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches the binding's constructor, so binding adapters other than the defaults
   * can be used.
   */
  @Deprecated
  @NonNull
  public static DialogSmartReverseDevStateDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartReverseDevStateDeprecatedBinding>inflateInternal(inflater, R.layout.dialog_smart_reverse_dev_state_deprecated, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static DialogSmartReverseDevStateDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogSmartReverseDevStateDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartReverseDevStateDeprecatedBinding>inflateInternal(inflater, R.layout.dialog_smart_reverse_dev_state_deprecated, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without creating new views.
   */
  public static DialogSmartReverseDevStateDeprecatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general binding returned by ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static DialogSmartReverseDevStateDeprecatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSmartReverseDevStateDeprecatedBinding)bind(component, view, R.layout.dialog_smart_reverse_dev_state_deprecated);
  }
}
