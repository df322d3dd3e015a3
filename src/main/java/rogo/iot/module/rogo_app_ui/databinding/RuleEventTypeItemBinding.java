/*
 * Gives typed access to a checkbox, an image and two text views from the rule_event_type_item
 * layout through the data binding library. Each inflate overload hands this layout's id to
 * ViewDataBinding.inflateInternal and each bind overload goes through ViewDataBinding.bind, so the
 * library decides which concrete subclass fills the fields. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which do the work.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RuleEventTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final AppCompatImageView imgEventType;

  @NonNull
  public final TextView txtEventTypeDesc;

  @NonNull
  public final TextView txtEventTypeTitle;

  /**
   * Called by a concrete subclass with views already matched from the layout; the parameter order
   * decides which view lands in which field, and _localFieldCount goes to ViewDataBinding.
   */
  protected RuleEventTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, AppCompatImageView imgEventType, TextView txtEventTypeDesc,
      TextView txtEventTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.imgEventType = imgEventType;
    this.txtEventTypeDesc = txtEventTypeDesc;
    this.txtEventTypeTitle = txtEventTypeTitle;
  }

  @NonNull
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rule_event_type_item under root and attaches it only when attachToRoot is true;
    // with a null root no parent layout params apply.
    return ViewDataBinding.<RuleEventTypeItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.rule_event_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RuleEventTypeItemBinding>inflateInternal(inflater, rogo.iot.module.rogo_app_ui.R.layout.rule_event_type_item, null, false, component);
  }

  public static RuleEventTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleEventTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from rule_event_type_item; the cast expects the library's
    // binding for that layout to be of this type.
    return (RuleEventTypeItemBinding)bind(component, view, rogo.iot.module.rogo_app_ui.R.layout.rule_event_type_item);
  }
}
