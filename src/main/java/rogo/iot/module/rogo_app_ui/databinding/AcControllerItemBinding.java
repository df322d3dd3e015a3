/*
 * Exposes eleven views of the ac_controller_item layout as final non-null fields: three check
 * boxes, one icon, four LinearLayout containers and three text views. Factories either inflate
 * R.layout.ac_controller_item or attach to an existing root view of it. When no component is
 * given, they forward to ViewDataBinding with DataBindingUtil's default component. The concrete
 * subclass that locates the views and fills these fields comes from the data binding library.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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

import rogo.iot.module.rogo_app_ui.R;

public abstract class AcControllerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckbAllowFan;

  @NonNull
  public final CheckBox ckbAllowTemp;

  @NonNull
  public final CheckBox ckbSelectMode;

  @NonNull
  public final AppCompatImageView imgIconMode;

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
   * The eleven views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because several share a type and a swapped pair would still compile.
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
    // Forwards with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcControllerItemBinding>inflateInternal(inflater, R.layout.ac_controller_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<AcControllerItemBinding>inflateInternal(inflater, R.layout.ac_controller_item, null, false, bindingComponent);
  }

  public static AcControllerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcControllerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an ac_controller_item layout; the layout ID tells the library
    // which binding to build, and the cast relies on that.
    return (AcControllerItemBinding)bind(bindingComponent, view, R.layout.ac_controller_item);
  }
}
