/*
 * Exposes the views of the dialog_group_selection layout: a RecyclerView and an included
 * navigation-back layout. The included layout is held as its own NavBackButtonBinding rather than
 * as a plain view. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the concrete subclass that fills both final fields in its constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogGroupSelectionBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout; callers reach its views through this object.
   */
  @NonNull
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * The subclass has already wrapped the included view by the time it calls this constructor.
   */
  protected DialogGroupSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavBackButtonBinding btnNavBack, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rvGroup = rvGroup;
  }

  @NonNull
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupSelectionBinding>inflateInternal(inflater, R.layout.dialog_group_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupSelectionBinding>inflateInternal(inflater, R.layout.dialog_group_selection, null, false, component);
  }

  public static DialogGroupSelectionBinding bind(@NonNull View view) {
    // The view must come from dialog_group_selection, because the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupSelectionBinding)bind(component, view, R.layout.dialog_group_selection);
  }
}
