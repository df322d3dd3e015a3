/*
 * Holds typed references to the views of the cmd_type_open_close_item layout. These are a header
 * with an image, a title and a description, a content container, and close, stop and open buttons,
 * each a LinearLayout paired with its own TextView label. Every static inflate and bind method
 * ends in a ViewDataBinding call with this layout id. Each returns an instance whose constructor
 * filled all eleven fields, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class CmdTypeOpenCloseItemBinding extends ViewDataBinding {
  /**
   * btnClose, btnOpen and btnStop are LinearLayouts, which keeps them distinct from the
   * RelativeLayout header btnOpenClose.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final RelativeLayout btnOpenClose;

  @NonNull
  public final LinearLayout btnStop;

  @NonNull
  public final AppCompatImageView imgOpenClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Each action button has its own label field, so changing a button's text goes through txtClose,
   * txtOpen or txtStop rather than the button itself.
   */
  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtOpenCloseDescription;

  @NonNull
  public final TextView txtOpenCloseTitle;

  @NonNull
  public final TextView txtStop;

  /**
   * Eleven views arrive in alphabetical field order. Four LinearLayouts and five TextViews share
   * types, so an order slip among them compiles silently.
   */
  protected CmdTypeOpenCloseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, LinearLayout btnOpen, RelativeLayout btnOpenClose,
      LinearLayout btnStop, AppCompatImageView imgOpenClose, LinearLayout llContent,
      TextView txtClose, TextView txtOpen, TextView txtOpenCloseDescription,
      TextView txtOpenCloseTitle, TextView txtStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.btnOpenClose = btnOpenClose;
    this.btnStop = btnStop;
    this.imgOpenClose = imgOpenClose;
    this.llContent = llContent;
    this.txtClose = txtClose;
    this.txtOpen = txtOpen;
    this.txtOpenCloseDescription = txtOpenCloseDescription;
    this.txtOpenCloseTitle = txtOpenCloseTitle;
    this.txtStop = txtStop;
  }

  /**
   * Equivalent to a null root and attachToRoot false with the default component, returning a
   * parentless tree.
   */
  public static CmdTypeOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only lends layout params.
   */
  public static CmdTypeOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmdTypeOpenCloseItemBinding>inflateInternal(inflater, R.layout.cmd_type_open_close_item, root, attachToRoot, component);
  }

  @Deprecated
  public static CmdTypeOpenCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmdTypeOpenCloseItemBinding>inflateInternal(inflater, R.layout.cmd_type_open_close_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from cmd_type_open_close_item and casts the result.
   */
  public static CmdTypeOpenCloseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmdTypeOpenCloseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmdTypeOpenCloseItemBinding)bind(component, view, R.layout.cmd_type_open_close_item);
  }
}
