/*
 * Wraps the dialog_group_selection layout, which exposes a back view and a RecyclerView of groups
 * as typed fields. Get an instance by inflating the layout through a static inflate method, or by
 * calling bind on a view already inflated from it. The overloads without a component argument add
 * DataBindingUtil's default component, and the component overloads then pass this layout's id to
 * ViewDataBinding.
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

import rogo.iot.module.rogo_app.R;

public abstract class DialogGroupSelectionBinding extends ViewDataBinding {
  /**
   * Typed only as View; callers needing a specific widget must cast.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * No adapter is set here; the owning code supplies the group list.
   */
  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Passes component, root and field count to ViewDataBinding and stores both views unchanged.
   */
  protected DialogGroupSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot true adds the view to root, false only borrows
    // root's layout parameters.
    return ViewDataBinding.<DialogGroupSelectionBinding>inflateInternal(inflater, R.layout.dialog_group_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<DialogGroupSelectionBinding>inflateInternal(inflater, R.layout.dialog_group_selection, null, false, component);
  }

  public static DialogGroupSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_group_selection, since the layout id
    // selects the binding.
    return (DialogGroupSelectionBinding)bind(component, view, R.layout.dialog_group_selection);
  }
}
