/*
 * Holds typed references to the views of the dialog_scenario_command layout and offers static
 * inflate and bind entry points. The constructor sets each final field once, from views a concrete
 * subclass has looked up in the inflated tree. inflate builds the layout from its resource id, and
 * bind wraps a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads that take one.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogScenarioCommandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The parameters come in alphabetical field order, and the subclass must cast its slots in this
   * same order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogScenarioCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete,
      View btnNavBack,
      TextView btnSubmit,
      RecyclerView rvCmd,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnNavBack = btnNavBack;
    this.btnSubmit = btnSubmit;
    this.rvCmd = rvCmd;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Delegates with the default component. attachToRoot controls whether the new tree is added to
   * root.
   */
  @NonNull
  public static DialogScenarioCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScenarioCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_scenario_command and returns the binding it built, cast to
    // this type.
    return ViewDataBinding.<DialogScenarioCommandBinding>inflateInternal(inflater, R.layout.dialog_scenario_command, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScenarioCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScenarioCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, and no parent layout params are applied
    // to its root.
    return ViewDataBinding.<DialogScenarioCommandBinding>inflateInternal(inflater, R.layout.dialog_scenario_command, null, false, component);
  }

  public static DialogScenarioCommandBinding bind(@NonNull View view) {
    // Wraps an existing view of dialog_scenario_command with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_scenario_command, because that layout id
    // picks the binding class.
    return (DialogScenarioCommandBinding)bind(component, view, R.layout.dialog_scenario_command);
  }
}
