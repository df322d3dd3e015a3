/*
 * Exposes the checkbox, icon and label of the ac_controller_feature_item layout as final fields
 * and offers two ways to obtain them. The inflate overloads create the views from
 * R.layout.ac_controller_feature_item, and the bind overloads attach to views that are already
 * inflated. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that carries one.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class AcControllerFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbSelect;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  /**
   * Subclasses supply the views here, after looking them up, in the order checkbox, image, text.
   * The base constructor receives the component, root and local field count first.
   */
  protected AcControllerFeatureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckbSelect, AppCompatImageView imgIcon, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckbSelect = ckbSelect;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view under root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base binding type, so this cast narrows it to the class for this
    // layout.
    return (AcControllerFeatureItemBinding)ViewDataBinding.<AcControllerFeatureItemBinding>inflateInternal(inflater, R.layout.ac_controller_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller owns placing getRoot() into a hierarchy, since nothing here attaches it.
    return (AcControllerFeatureItemBinding)ViewDataBinding.<AcControllerFeatureItemBinding>inflateInternal(inflater, R.layout.ac_controller_feature_item, null, false, component);
  }

  public static AcControllerFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerFeatureItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes R.layout.ac_controller_feature_item so the base bind creates the binding for this
    // layout and not another, then casts the result.
    return (AcControllerFeatureItemBinding)bind(component, view, R.layout.ac_controller_feature_item);
  }
}
