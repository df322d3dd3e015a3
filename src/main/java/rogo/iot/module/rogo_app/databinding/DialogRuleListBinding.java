/*
 * Holds typed references to the views of the dialog_rule_list layout, such as the create and back
 * buttons, the empty-state block with its two texts, the titles and the rule list. Instances come
 * from an inflate overload, which creates the layout, or from bind, which wraps a view already
 * inflated from it; both hand the layout id to ViewDataBinding, which builds the subclass that
 * fills these final fields once.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogRuleListBinding extends ViewDataBinding {
  public final AppCompatImageView btnCreate;

  public final View btnNavBack;

  public final LinearLayout llEmpty;

  public final RecyclerView rvRule;

  public final TextView txtEmptySubtitle;

  public final TextView txtEmptyTitle;

  public final TextView txtTitle;

  public final TextView txtTitle0;

  protected DialogRuleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate, View btnNavBack, LinearLayout llEmpty, RecyclerView rvRule,
      TextView txtEmptySubtitle, TextView txtEmptyTitle, TextView txtTitle, TextView txtTitle0) {
    // The subclass passes 0 for _localFieldCount, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnNavBack = btnNavBack;
    this.llEmpty = llEmpty;
    this.rvRule = rvRule;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  public static DialogRuleListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRuleListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogRuleListBinding>inflateInternal(inflater, R.layout.dialog_rule_list, root, attachToRoot, component);
  }

  public static DialogRuleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRuleListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the views come back unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<DialogRuleListBinding>inflateInternal(inflater, R.layout.dialog_rule_list, null, false, component);
  }

  public static DialogRuleListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRuleListBinding bind(View view, Object component) {
    // The view must have been inflated from dialog_rule_list, since the result is cast to this
    // type.
    return (DialogRuleListBinding)bind(component, view, R.layout.dialog_rule_list);
  }
}
