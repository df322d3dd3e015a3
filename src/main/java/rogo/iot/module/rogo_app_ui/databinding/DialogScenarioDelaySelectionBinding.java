/*
 * Holds typed references to the views of the dialog_scenario_delay_selection layout, including a
 * RulerView, and offers static inflate and bind entry points. Each final field is assigned once in
 * the constructor, from views a concrete subclass has found in the inflated tree. inflate builds
 * the layout from its resource id, and bind wraps an existing view of it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.RulerView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogScenarioDelaySelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RulerView rlView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The parameters come in alphabetical field order, and the subclass casts its slots in the same
   * sequence. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected DialogScenarioDelaySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton,
      RulerView rlView,
      TextView txtCancel,
      TextView txtConfirm,
      TextView txtTitle,
      TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.rlView = rlView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static DialogScenarioDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScenarioDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_scenario_delay_selection and returns the binding it made,
    // cast to this type.
    return ViewDataBinding.<DialogScenarioDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_scenario_delay_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScenarioDelaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScenarioDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false the view stays detached, and its root gets no
    // parent layout params.
    return ViewDataBinding.<DialogScenarioDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_scenario_delay_selection, null, false, component);
  }

  public static DialogScenarioDelaySelectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScenarioDelaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of dialog_scenario_delay_selection, whose layout id chooses
    // the binding class.
    return (DialogScenarioDelaySelectionBinding)bind(component, view, R.layout.dialog_scenario_delay_selection);
  }
}
