/*
 * Gives typed access to the views of layout target_switch_1_item: a title area made of imgSwitch,
 * txtSwitchTitle and txtSwitchDesc, one numbered group made of btn1, cbBtn1, imgBtn1, txtEle1 and
 * txtCmdTypeName1, and btn2. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The library then builds the concrete subclass, which
 * passes the located views into the constructor. The fields are final, so they point at the same
 * views for the whole life of the binding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class TargetSwitch1ItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn1;

  /**
   * Typed as RelativeLayout, unlike btn1 and the buttons of the other switch layouts, so code
   * shared with those layouts cannot treat it as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final CheckBox cbBtn1;

  @NonNull
  public final AppCompatImageView imgBtn1;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final TextView txtCmdTypeName1;

  @NonNull
  public final TextView txtEle1;

  @NonNull
  public final TextView txtSwitchDesc;

  @NonNull
  public final TextView txtSwitchTitle;

  /**
   * Subclasses pass views already located in the inflated tree. The first three arguments go
   * straight to ViewDataBinding, and each view is stored under the parameter of the same name, so
   * a subclass must supply them in exactly this order.
   */
  protected TargetSwitch1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn1, RelativeLayout btn2, CheckBox cbBtn1, AppCompatImageView imgBtn1,
      AppCompatImageView imgSwitch, TextView txtCmdTypeName1, TextView txtEle1,
      TextView txtSwitchDesc, TextView txtSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cbBtn1 = cbBtn1;
    this.imgBtn1 = imgBtn1;
    this.imgSwitch = imgSwitch;
    this.txtCmdTypeName1 = txtCmdTypeName1;
    this.txtEle1 = txtEle1;
    this.txtSwitchDesc = txtSwitchDesc;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only lends
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetSwitch1ItemBinding>inflateInternal(inflater, R.layout.target_switch_1_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters until a
   * caller adds it to a container.
   */
  @NonNull
  public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TargetSwitch1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetSwitch1ItemBinding>inflateInternal(inflater, R.layout.target_switch_1_item, null, false, component);
  }

  /**
   * For a view that already holds this layout, for example one inflated without data binding.
   */
  public static TargetSwitch1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TargetSwitch1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the library returns for target_switch_1_item is of this
    // type.
    return (TargetSwitch1ItemBinding)bind(component, view, R.layout.target_switch_1_item);
  }
}
