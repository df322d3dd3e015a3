/*
 * Holds typed references to the views of the dialog_scenario_label layout: an EditText for the
 * label, an error text, a title, and cancel and confirm texts inside a button row. Instances come
 * from inflate, which creates the layout, or bind, which wraps an already inflated view; both pass
 * the layout id to ViewDataBinding, which returns the subclass that sets these final fields once.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class DialogScenarioLabelBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnConfirm;

  public final EditText edtLabel;

  public final LinearLayout llButton;

  public final TextView txtError;

  public final TextView txtTitle;

  protected DialogScenarioLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText edtLabel, LinearLayout llButton,
      TextView txtError, TextView txtTitle) {
    // Passes the binding component, root view and observable-field count on to ViewDataBinding
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtLabel = edtLabel;
    this.llButton = llButton;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  public static DialogScenarioLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogScenarioLabelBinding>inflateInternal(inflater, R.layout.dialog_scenario_label, root, attachToRoot, component);
  }

  public static DialogScenarioLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioLabelBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<DialogScenarioLabelBinding>inflateInternal(inflater, R.layout.dialog_scenario_label, null, false, component);
  }

  public static DialogScenarioLabelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioLabelBinding bind(View view, Object component) {
    // The view must come from dialog_scenario_label for the cast to hold.
    return (DialogScenarioLabelBinding)bind(component, view, R.layout.dialog_scenario_label);
  }
}
