/*
 * Holds typed references to a check box, an icon and two text views of the rule_event_type_item
 * layout. The callers get a row either by inflating the layout or by binding to a view they
 * already have. Each overload that takes no component adds DataBindingUtil's default component and
 * forwards to the deprecated overload, which calls ViewDataBinding with this layout's id.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

@SuppressWarnings("deprecation")
public abstract class RuleEventTypeItemBinding extends ViewDataBinding {
  /**
   * cbSelected is a CheckBox, so its checked state can be read and set directly through this
   * field.
   */
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final AppCompatImageView imgEventType;

  @NonNull
  public final TextView txtEventTypeDesc;

  @NonNull
  public final TextView txtEventTypeTitle;

  /**
   * The views are stored in the order the subclass supplies them, once the base constructor has
   * taken the root and the observed-field count.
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
    // If attachToRoot is false, root still supplies layout parameters so the row sizes against its
    // future parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties every inflate overload in this class to R.layout.rule_event_type_item.
    return ViewDataBinding.<RuleEventTypeItemBinding>inflateInternal(inflater, R.layout.rule_event_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleEventTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so its root's layout_ attributes are ignored.
    return ViewDataBinding.<RuleEventTypeItemBinding>inflateInternal(inflater, R.layout.rule_event_type_item, null, false, component);
  }

  public static RuleEventTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleEventTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing rule_event_type_item view and casts the general binding to this
    // type.
    return (RuleEventTypeItemBinding)bind(component, view, R.layout.rule_event_type_item);
  }
}
