/*
 * Exposes a check box, an icon and a label from the ac_controller_feature_item layout as non-null
 * final fields, with factories that inflate that layout or bind an existing view of it. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Only those call ViewDataBinding with R.layout.ac_controller_feature_item, and the library
 * returns the concrete subclass.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class AcControllerFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbSelect;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  /**
   * Views arrive in alphabetical order of field name; a subclass must keep that order.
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
    // The parent only provides layout parameters unless attachToRoot is true, in which case the
    // row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcControllerFeatureItemBinding>inflateInternal(inflater, R.layout.ac_controller_feature_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is inflated with no parent and is not attached; layout_ attributes on its root are
    // not applied.
    return ViewDataBinding.<AcControllerFeatureItemBinding>inflateInternal(inflater, R.layout.ac_controller_feature_item, null, false, bindingComponent);
  }

  public static AcControllerFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerFeatureItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from ac_controller_feature_item; the layout ID selects
    // the binding class the library builds.
    return (AcControllerFeatureItemBinding)bind(bindingComponent, view, R.layout.ac_controller_feature_item);
  }
}
