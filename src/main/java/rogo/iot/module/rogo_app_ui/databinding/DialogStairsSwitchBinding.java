/*
 * Holds typed views for the dialog_stairs_switch layout. That layout has two selectable trigger
 * rows, primary and secondary, each with an image, a title and a description, plus a confirm text,
 * a back view, an error text and two titles. Static inflate and bind methods create instances
 * through ViewDataBinding using that layout id. The concrete subclass passes the mapped views to
 * the protected constructor, which stores them in final fields.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogStairsSwitchBinding extends ViewDataBinding {
  /**
   * The confirm control is a TextView, so its label can be set directly through this field.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as a generic View, so only View-level calls such as click listeners are available
   * without a cast.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * The trigger rows are LinearLayouts rather than buttons; click handling is attached to the row
   * itself.
   */
  @NonNull
  public final LinearLayout btnPrimaryTrigger;

  @NonNull
  public final LinearLayout btnSecondaryTrigger;

  @NonNull
  public final AppCompatImageView imgPrimary;

  @NonNull
  public final AppCompatImageView imgSecondary;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtPrimaryDesc;

  @NonNull
  public final TextView txtPrimaryTitle;

  @NonNull
  public final TextView txtSecondaryDesc;

  @NonNull
  public final TextView txtSecondaryTitle;

  /**
   * This title and txtTitle0 come from two separate ids, txt_title and txt_title0, so each can be
   * set on its own.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Positional parameters must follow the field order; the subclass reorders its mapped slots to
   * match.
   */
  protected DialogStairsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      View btnNavBack,
      LinearLayout btnPrimaryTrigger,
      LinearLayout btnSecondaryTrigger,
      AppCompatImageView imgPrimary,
      AppCompatImageView imgSecondary,
      TextView txtError,
      TextView txtPrimaryDesc,
      TextView txtPrimaryTitle,
      TextView txtSecondaryDesc,
      TextView txtSecondaryTitle,
      TextView txtTitle,
      TextView txtTitle0) {
    // The parent is given the component, the root and the observed-field count before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.btnPrimaryTrigger = btnPrimaryTrigger;
    this.btnSecondaryTrigger = btnSecondaryTrigger;
    this.imgPrimary = imgPrimary;
    this.imgSecondary = imgSecondary;
    this.txtError = txtError;
    this.txtPrimaryDesc = txtPrimaryDesc;
    this.txtPrimaryTitle = txtPrimaryTitle;
    this.txtSecondaryDesc = txtSecondaryDesc;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
   */
  @NonNull
  public static DialogStairsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_stairs_switch through ViewDataBinding.inflateInternal and attaches
   * the view to root only if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static DialogStairsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStairsSwitchBinding>inflateInternal(inflater, R.layout.dialog_stairs_switch, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component to the overload that inflates without a parent.
   */
  @NonNull
  public static DialogStairsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the returned root is detached and has no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static DialogStairsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStairsSwitchBinding>inflateInternal(inflater, R.layout.dialog_stairs_switch, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static DialogStairsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStairsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against R.layout.dialog_stairs_switch and casts the library result.
    return (DialogStairsSwitchBinding)bind(component, view, R.layout.dialog_stairs_switch);
  }
}
