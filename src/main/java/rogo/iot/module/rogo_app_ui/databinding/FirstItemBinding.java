/*
 * Gives typed access to the seven views of the first_item layout, including its LinearLayout root
 * as viewRoot, and provides static factories for them. The inflate overloads feed
 * ViewDataBinding.inflateInternal with R.layout.first_item and either a caller-supplied component
 * or DataBindingUtil's default. The bind overloads adopt a view that was already inflated from
 * that layout.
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

public abstract class FirstItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnMenu;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgFirst;

  @NonNull
  public final TextView txtCmdDesc;

  @NonNull
  public final TextView txtCmdTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives bindings[0], the layout's root, from the subclass.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order; the subclass
   * maps its array slots to match.
   */
  protected FirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnMenu,
      AppCompatImageView imgDevice,
      AppCompatImageView imgFirst,
      TextView txtCmdDesc,
      TextView txtCmdTitle,
      TextView txtTitle,
      LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.imgDevice = imgDevice;
    this.imgFirst = imgFirst;
    this.txtCmdDesc = txtCmdDesc;
    this.txtCmdTitle = txtCmdTitle;
    this.txtTitle = txtTitle;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout joins root; if false, root only lends layout
    // parameters.
    return ViewDataBinding.<FirstItemBinding>inflateInternal(inflater, R.layout.first_item, root, attachToRoot, component);
  }

  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<FirstItemBinding>inflateInternal(inflater, R.layout.first_item, null, false, component);
  }

  public static FirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result has this type only if view is the root of a first_item layout.
    return (FirstItemBinding)bind(component, view, R.layout.first_item);
  }
}
