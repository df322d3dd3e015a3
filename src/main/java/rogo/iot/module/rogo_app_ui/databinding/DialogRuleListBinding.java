/*
 * Holds typed references to the views of the dialog_rule_list layout and provides static inflate
 * and bind entry points. inflate builds the layout from its resource id, and bind wraps a view
 * already inflated from it. Each field is final and is set once in the constructor, which a
 * concrete subclass calls with views taken from the inflated tree. The component-free overloads
 * use DataBindingUtil's default component and delegate to the deprecated overloads that accept
 * one.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogRuleListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreate;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * The parameters come in alphabetical field order, and the subclass casts its slots to match
   * that order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogRuleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate,
      View btnNavBack,
      LinearLayout llEmpty,
      RecyclerView rvRule,
      TextView txtEmptySubtitle,
      TextView txtEmptyTitle,
      TextView txtTitle,
      TextView txtTitle0) {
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

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static DialogRuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_rule_list and returns its binding cast to this type.
    return ViewDataBinding.<DialogRuleListBinding>inflateInternal(inflater, R.layout.dialog_rule_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRuleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the view detached, and no parent layout params
    // are applied.
    return ViewDataBinding.<DialogRuleListBinding>inflateInternal(inflater, R.layout.dialog_rule_list, null, false, component);
  }

  public static DialogRuleListBinding bind(@NonNull View view) {
    // Wraps an existing view of dialog_rule_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRuleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_rule_list, since that layout id selects the
    // binding class that is created.
    return (DialogRuleListBinding)bind(component, view, R.layout.dialog_rule_list);
  }
}
