/*
 * Gives typed access to the views of the dialog_select_location layout: a back control and a
 * RecyclerView for locations. An instance comes from one of the inflate overloads, which create
 * the views, or from bind, which wraps views already inflated. All of them pass the same layout id
 * to ViewDataBinding, and the overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RecyclerView rvLocation;

  /**
   * Only subclasses call this constructor; each view reference is assigned once here and stays
   * fixed for the life of the binding.
   */
  protected DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack, RecyclerView rvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rvLocation = rvLocation;
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and carries
    // no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_location, null, false, component);
  }

  public static DialogSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectLocationBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_select_location);
  }
}
