/*
 * Holds typed references to the views of the dialog_scenario_delay_selection layout: a RulerView,
 * cancel and confirm texts in a button row, and two title texts. An inflate overload creates the
 * layout and bind wraps an existing view from it; all overloads pass this layout id to
 * ViewDataBinding, which returns the subclass whose constructor sets these final fields once.
 * Nothing here handles values or clicks; callers use the fields directly.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.RulerView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogScenarioDelaySelectionBinding extends ViewDataBinding {
  public final LinearLayout llButton;

  public final RulerView rlView;

  public final TextView txtCancel;

  public final TextView txtConfirm;

  public final TextView txtTitle;

  public final TextView txtTitle1;

  protected DialogScenarioDelaySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llButton, RulerView rlView, TextView txtCancel,
      TextView txtConfirm, TextView txtTitle, TextView txtTitle1) {
    // The subclass decides _localFieldCount, the number of observable fields ViewDataBinding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.rlView = rlView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  public static DialogScenarioDelaySelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioDelaySelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<DialogScenarioDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_scenario_delay_selection, root, attachToRoot, component);
  }

  public static DialogScenarioDelaySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioDelaySelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the views are returned unattached.
    return ViewDataBinding.<DialogScenarioDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_scenario_delay_selection, null, false, component);
  }

  public static DialogScenarioDelaySelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioDelaySelectionBinding bind(View view, Object component) {
    // Only valid for a view inflated from dialog_scenario_delay_selection, as the result is cast
    // to this type.
    return (DialogScenarioDelaySelectionBinding)bind(component, view, R.layout.dialog_scenario_delay_selection);
  }
}
