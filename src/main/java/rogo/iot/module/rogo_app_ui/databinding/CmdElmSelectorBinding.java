/*
 * Declares the typed handles for a command-element selector row, which holds a check box, an icon
 * and two texts, along with its static factories. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.cmd_elm_selector. The bind overloads end in
 * ViewDataBinding.bind with the same id. The protected constructor only stores the four views it
 * is given, so the caller decides which found view goes into which field.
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

public abstract class CmdElmSelectorBinding extends ViewDataBinding {
  /**
   * The fields are final and public, so callers read the views directly and no view lookup happens
   * at runtime.
   */
  @NonNull
  public final CheckBox cbElm;

  @NonNull
  public final AppCompatImageView imgElm;

  @NonNull
  public final TextView txtElm;

  @NonNull
  public final TextView txtElmDesc;

  /**
   * The parameter order is cbElm, imgElm, txtElm, txtElmDesc. CmdElmSelectorBindingImpl must
   * supply the views in this order, whatever order their slots are in.
   */
  protected CmdElmSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbElm,
      AppCompatImageView imgElm,
      TextView txtElm,
      TextView txtElmDesc) {
    // The base class is set up first. It takes the component, the root and the number of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbElm = cbElm;
    this.imgElm = imgElm;
    this.txtElm = txtElm;
    this.txtElmDesc = txtElmDesc;
  }

  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cmd_elm_selector under root, adding it only when attachToRoot is true, and returns
    // the binding for it.
    return ViewDataBinding.<CmdElmSelectorBinding>inflateInternal(inflater, R.layout.cmd_elm_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places the returned root itself.
    return ViewDataBinding.<CmdElmSelectorBinding>inflateInternal(inflater, R.layout.cmd_elm_selector, null, false, component);
  }

  public static CmdElmSelectorBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdElmSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast assumes the view came from cmd_elm_selector, because the base bind is given that
    // layout id.
    return (CmdElmSelectorBinding)bind(component, view, R.layout.cmd_elm_selector);
  }
}
