/*
 * Exposes the image and two text views of the rule selection item layout as final fields and
 * supplies static factories for that layout. The inflate overloads differ only in whether a parent
 * and attach choice are given and whether a component is passed. Those without a component fill in
 * DataBindingUtil's default one and forward to a deprecated overload that calls ViewDataBinding
 * with R.layout.rule_selection_item. The bind pair works the same way for a view that already
 * exists.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class RuleSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRule;

  @NonNull
  public final TextView txtRuleDesc;

  @NonNull
  public final TextView txtRuleTitle;

  protected RuleSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRule,
      TextView txtRuleDesc,
      TextView txtRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRule = imgRule;
    this.txtRuleDesc = txtRuleDesc;
    this.txtRuleTitle = txtRuleTitle;
  }

  @NonNull
  public static RuleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RuleSelectionItemBinding>inflateInternal(inflater, R.layout.rule_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RuleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RuleSelectionItemBinding>inflateInternal(inflater, R.layout.rule_selection_item, null, false, component);
  }

  public static RuleSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a rule_selection_item layout for the cast to this type to
    // hold.
    return (RuleSelectionItemBinding)bind(component, view, R.layout.rule_selection_item);
  }
}
