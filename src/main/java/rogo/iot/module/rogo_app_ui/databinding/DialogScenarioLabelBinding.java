/*
 * Holds typed references to the views of the dialog_scenario_label layout, among them an EditText
 * and an error TextView, and offers static inflate and bind entry points. The constructor sets
 * each final field once, from views a concrete subclass has taken from the inflated tree. inflate
 * builds the layout from its resource id, and bind wraps a view already inflated from it.
 * Overloads without a component supply DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogScenarioLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters come in alphabetical field order, and a subclass has to cast its slots in this
   * order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogScenarioLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      EditText edtLabel,
      LinearLayout llButton,
      TextView txtError,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtLabel = edtLabel;
    this.llButton = llButton;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  /**
   * Delegates with the default component. attachToRoot says whether the tree is added to root.
   */
  @NonNull
  public static DialogScenarioLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScenarioLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_scenario_label and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<DialogScenarioLabelBinding>inflateInternal(inflater, R.layout.dialog_scenario_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScenarioLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScenarioLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the view detached, and no parent layout params are applied.
    return ViewDataBinding.<DialogScenarioLabelBinding>inflateInternal(inflater, R.layout.dialog_scenario_label, null, false, component);
  }

  public static DialogScenarioLabelBinding bind(@NonNull View view) {
    // Wraps an existing view of dialog_scenario_label, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_scenario_label, since that layout id selects
    // the binding class.
    return (DialogScenarioLabelBinding)bind(component, view, R.layout.dialog_scenario_label);
  }
}
