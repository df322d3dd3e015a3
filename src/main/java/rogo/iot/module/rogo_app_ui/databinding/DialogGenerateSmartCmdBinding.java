/*
 * Exposes the two views of the dialog_generate_smart_cmd layout, a confirm text view and a
 * RecyclerView, as final fields. Instances come from inflating the layout or binding an existing
 * root. Each short overload fills in the library's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding with this layout's resource id. The concrete subclass
 * locates the views and passes them to the protected constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogGenerateSmartCmdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rcvDevice;

  /**
   * Assigns the views exactly as the subclass supplies them. The superclass receives the local
   * field count, which is 0 here.
   */
  protected DialogGenerateSmartCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      RecyclerView rcvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rcvDevice = rcvDevice;
  }

  @NonNull
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller controls only the parent and whether the
    // view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<DialogGenerateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_generate_smart_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenerateSmartCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it
    // somewhere itself.
    return ViewDataBinding.<DialogGenerateSmartCmdBinding>inflateInternal(inflater, R.layout.dialog_generate_smart_cmd, null, false, component);
  }

  public static DialogGenerateSmartCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenerateSmartCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of dialog_generate_smart_cmd, because the library's
    // result is cast to this type without a check.
    return (DialogGenerateSmartCmdBinding)bind(component, view, R.layout.dialog_generate_smart_cmd);
  }
}
