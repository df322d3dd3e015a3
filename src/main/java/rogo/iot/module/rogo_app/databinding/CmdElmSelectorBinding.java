/*
 * Holds typed references to the four child views of the cmd_elm_selector layout: a check box, an
 * image and two text views. The inflate overloads build a new view tree from that layout, and bind
 * wraps a tree that was already inflated from it. Each short overload fills in the default
 * component and forwards to the overload that takes a component. The constructor only stores the
 * views it is given, so a subclass must find them in the tree before calling it.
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

public abstract class CmdElmSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbElm;

  @NonNull
  public final AppCompatImageView imgElm;

  @NonNull
  public final TextView txtElm;

  @NonNull
  public final TextView txtElmDesc;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * four views are stored exactly as passed, with no null checks.
   */
  protected CmdElmSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbElm, AppCompatImageView imgElm, TextView txtElm, TextView txtElmDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbElm = cbElm;
    this.imgElm = imgElm;
    this.txtElm = txtElm;
    this.txtElmDesc = txtElmDesc;
  }

  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdElmSelectorBinding>inflateInternal(inflater, R.layout.cmd_elm_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmdElmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new root comes back unattached and
    // takes no layout params from a parent.
    return ViewDataBinding.<CmdElmSelectorBinding>inflateInternal(inflater, R.layout.cmd_elm_selector, null, false, component);
  }

  public static CmdElmSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdElmSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cmd_elm_selector, because the lookup picks the
    // binding class by that layout id.
    return (CmdElmSelectorBinding)bind(component, view, R.layout.cmd_elm_selector);
  }
}
