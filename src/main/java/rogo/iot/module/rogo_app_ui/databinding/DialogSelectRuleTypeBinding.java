/*
 * Holds typed references to the four views of the dialog_select_rule_type layout and provides
 * static factories that either inflate that layout or attach to a root view that is already
 * inflated. Each inflate or bind overload without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent(). Those twins hand
 * R.layout.dialog_select_rule_type to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills these final fields once, in the constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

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
   * Receives views that the subclass has already looked up, so this constructor only stores them;
   * the local field count tells ViewDataBinding how many observable fields to track.
   */
  protected DialogSelectRuleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      RecyclerView rvRuleType,
      TextView txtTitle,
      TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.rvRuleType = rvRuleType;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRuleTypeBinding>inflateInternal(inflater, R.layout.dialog_select_rule_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and gets
   * no parent layout parameters.
   */
  @NonNull
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectRuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRuleTypeBinding>inflateInternal(inflater, R.layout.dialog_select_rule_type, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_select_rule_type, because the result
   * is cast to this binding type.
   */
  public static DialogSelectRuleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRuleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectRuleTypeBinding)bind(component, view, R.layout.dialog_select_rule_type);
  }
}
