/*
 * Exposes the views of the dialog_select_rule_type layout as final fields: a back control, a
 * RecyclerView of rule types and two separate title TextViews. The static inflate and bind methods
 * are the entry points. Each one reduces to an inflateInternal or bind call on ViewDataBinding
 * with dialog_select_rule_type, using DataBindingUtil's default component unless one is passed.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectRuleTypeBinding extends ViewDataBinding {
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RecyclerView rvRuleType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Subclasses pass the views in this fixed order; because txtTitle and txtTitle0 share a type,
   * swapping those two arguments would still compile but bind each field to the other TextView.
   */
  protected DialogSelectRuleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack, RecyclerView rvRuleType, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rvRuleType = rvRuleType;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the deprecated four-argument form
    // give the same result when that component is the one passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRuleTypeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_rule_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<DialogSelectRuleTypeBinding>inflateInternal(inflater, rogo.iot.module.rogo_app.R.layout.dialog_select_rule_type, null, false, component);
  }

  public static DialogSelectRuleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRuleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectRuleTypeBinding)bind(component, view, rogo.iot.module.rogo_app.R.layout.dialog_select_rule_type);
  }
}
