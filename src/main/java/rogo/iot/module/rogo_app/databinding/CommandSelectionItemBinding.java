/*
 * Holds direct references to the three views of the command_selection_item layout and provides
 * static factories that produce an instance either by inflating that layout or by attaching to a
 * root view already inflated from it. Every inflate path ends in inflateInternal with the same
 * layout id, and every bind path ends in the base class bind with it, so the returned object
 * always matches R.layout.command_selection_item.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class CommandSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCmd;

  @NonNull
  public final TextView txtCmdDesc;

  @NonNull
  public final TextView txtCmdTitle;

  /**
   * Protected, so callers get instances through inflate or bind; the views arrive already looked
   * up and are stored once in final fields, and _localFieldCount is passed to the base class
   * unchanged.
   */
  protected CommandSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCmd, TextView txtCmdDesc, TextView txtCmdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCmd = imgCmd;
    this.txtCmdDesc = txtCmdDesc;
    this.txtCmdTitle = txtCmdTitle;
  }

  @NonNull
  public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<CommandSelectionItemBinding>inflateInternal(inflater, R.layout.command_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommandSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters until a caller adds it somewhere.
    return ViewDataBinding.<CommandSelectionItemBinding>inflateInternal(inflater, R.layout.command_selection_item, null, false, component);
  }

  public static CommandSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommandSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a command_selection_item tree; the explicit layout id and the
    // cast both assume it.
    return (CommandSelectionItemBinding)bind(component, view, R.layout.command_selection_item);
  }
}
