/*
 * Typed holder for the item_button_view layout, exposing its button as btnButton. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id; overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.R;

public abstract class ItemButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnButton;

  protected ItemButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnButton = btnButton;
  }

  @NonNull
  public static ItemButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ItemButtonViewBinding>inflateInternal(inflater, R.layout.item_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes get no parent params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemButtonViewBinding>inflateInternal(inflater, R.layout.item_button_view, null, false, component);
  }

  public static ItemButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag, so a view that is not this layout's root throws instead of
    // being cast.
    return (ItemButtonViewBinding)bind(component, view, R.layout.item_button_view);
  }
}
