/*
 * Gives final references to three views of the switch_element_item layout, a LinearLayout and two
 * text views, assigned once in the constructor. inflate creates that layout's views and bind wraps
 * a root already inflated from it; every overload without a component fills in DataBindingUtil's
 * default and defers to the deprecated overload that carries R.layout.switch_element_item.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class SwitchElementItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtNickname;

  protected SwitchElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitch,
      TextView txtLabel,
      TextView txtNickname) {
    // The superclass keeps root and component; the three views are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitch = llSwitch;
    this.txtLabel = txtLabel;
    this.txtNickname = txtNickname;
  }

  @NonNull
  public static SwitchElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false leaves it detached.
    return ViewDataBinding.<SwitchElementItemBinding>inflateInternal(inflater, R.layout.switch_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<SwitchElementItemBinding>inflateInternal(inflater, R.layout.switch_element_item, null, false, component);
  }

  public static SwitchElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchElementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a switch_element_item root for the cast to hold.
    return (SwitchElementItemBinding)bind(component, view, R.layout.switch_element_item);
  }
}
