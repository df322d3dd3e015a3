/*
 * Typed holder for the item_element_target layout, exposing its checkbox, image and text views as
 * cbBtn, imgBtn and txtEle. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.resource.databinding;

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

import rogo.iot.module.resource.R;

public abstract class ItemElementTargetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBtn;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final TextView txtEle;

  protected ItemElementTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBtn,
      AppCompatImageView imgBtn,
      TextView txtEle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's mapped views; the fields are final.
    this.cbBtn = cbBtn;
    this.imgBtn = imgBtn;
    this.txtEle = txtEle;
  }

  @NonNull
  public static ItemElementTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemElementTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ItemElementTargetBinding>inflateInternal(inflater, R.layout.item_element_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElementTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemElementTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root later.
    return ViewDataBinding.<ItemElementTargetBinding>inflateInternal(inflater, R.layout.item_element_target, null, false, component);
  }

  public static ItemElementTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElementTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag, so a view that is not this layout's root throws rather
    // than being cast.
    return (ItemElementTargetBinding)bind(component, view, R.layout.item_element_target);
  }
}
