/*
 * Holds the eleven views of the ac_controller_item layout: three checkboxes, one icon, four
 * LinearLayout containers and three text views. It creates them either by inflating
 * R.layout.ac_controller_item through ViewDataBinding.inflateInternal or by binding an existing
 * view. Every overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class AcControllerItemBinding extends ViewDataBinding {
  /**
   * ckbAllowFan sits inside llAllowFan in the view order the subclass passes in. The subclass
   * resolves both through the same lookup.
   */
  @NonNull
  public final CheckBox ckbAllowFan;

  @NonNull
  public final CheckBox ckbAllowTemp;

  @NonNull
  public final CheckBox ckbSelectMode;

  @NonNull
  public final AppCompatImageView imgIconMode;

  /**
   * The four LinearLayout fields are containers; code that changes their visibility or listeners
   * reaches the children through the other fields.
   */
  @NonNull
  public final LinearLayout llAllowFan;

  @NonNull
  public final LinearLayout llAllowTemp;

  @NonNull
  public final LinearLayout llSelectFeature;

  @NonNull
  public final LinearLayout llSelectMode;

  @NonNull
  public final TextView txtFan;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtTemp;

  /**
   * The parameter order is fixed. A subclass passes the eleven views exactly in this sequence, so
   * reordering either side would silently put a view in the wrong field, or fail with a
   * ClassCastException when the types differ.
   */
  protected AcControllerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckbAllowFan, CheckBox ckbAllowTemp, CheckBox ckbSelectMode,
      AppCompatImageView imgIconMode, LinearLayout llAllowFan, LinearLayout llAllowTemp,
      LinearLayout llSelectFeature, LinearLayout llSelectMode, TextView txtFan, TextView txtMode,
      TextView txtTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckbAllowFan = ckbAllowFan;
    this.ckbAllowTemp = ckbAllowTemp;
    this.ckbSelectMode = ckbSelectMode;
    this.imgIconMode = imgIconMode;
    this.llAllowFan = llAllowFan;
    this.llAllowTemp = llAllowTemp;
    this.llSelectFeature = llSelectFeature;
    this.llSelectMode = llSelectMode;
    this.txtFan = txtFan;
    this.txtMode = txtMode;
    this.txtTemp = txtTemp;
  }

  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows inflateInternal's base return type to this binding class.
    return (AcControllerItemBinding)ViewDataBinding.<AcControllerItemBinding>inflateInternal(inflater, R.layout.ac_controller_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's root attributes are inflated without a parent to
    // interpret them.
    return (AcControllerItemBinding)ViewDataBinding.<AcControllerItemBinding>inflateInternal(inflater, R.layout.ac_controller_item, null, false, component);
  }

  public static AcControllerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from ac_controller_item fits here, because the base bind is asked for
    // this layout's binding.
    return (AcControllerItemBinding)bind(component, view, R.layout.ac_controller_item);
  }
}
