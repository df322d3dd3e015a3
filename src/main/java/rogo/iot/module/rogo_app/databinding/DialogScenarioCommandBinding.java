/*
 * Holds typed references to the views of the dialog_scenario_command layout: the delete, back and
 * submit buttons, two title texts and the command list. inflate creates the layout and bind wraps
 * a view already made from it; every overload ends in ViewDataBinding with the
 * dialog_scenario_command layout id, and the resulting subclass sets these final fields once in
 * its constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogScenarioCommandBinding extends ViewDataBinding {
  public final AppCompatImageView btnDelete;

  public final View btnNavBack;

  public final TextView btnSubmit;

  public final RecyclerView rvCmd;

  public final TextView txtTitle;

  public final TextView txtTitle0;

  protected DialogScenarioCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, View btnNavBack, TextView btnSubmit, RecyclerView rvCmd,
      TextView txtTitle, TextView txtTitle0) {
    // _localFieldCount is 0 from the subclass, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnNavBack = btnNavBack;
    this.btnSubmit = btnSubmit;
    this.rvCmd = rvCmd;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  public static DialogScenarioCommandBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The four-argument overload is deprecated, so this one supplies DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioCommandBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogScenarioCommandBinding>inflateInternal(inflater, R.layout.dialog_scenario_command, root, attachToRoot, component);
  }

  public static DialogScenarioCommandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioCommandBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the layout detached, without parent layout
    // params.
    return ViewDataBinding.<DialogScenarioCommandBinding>inflateInternal(inflater, R.layout.dialog_scenario_command, null, false, component);
  }

  public static DialogScenarioCommandBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioCommandBinding bind(View view, Object component) {
    // The view must come from dialog_scenario_command for the cast to this type to hold.
    return (DialogScenarioCommandBinding)bind(component, view, R.layout.dialog_scenario_command);
  }
}
