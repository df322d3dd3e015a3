/*
 * Holds typed handles to the views of the dialog_smart layout, and offers static entry points that
 * create or wrap a binding for it. The inflate overloads create the tree from that layout, and the
 * bind overloads wrap a tree that already exists. The library picks the concrete subclass, which
 * passes one view per final field to the protected constructor. That constructor only stores the
 * views; no view state is read or changed here.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogSmartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCreate;

  /**
   * Typed as a plain View rather than a widget subclass, so any widget-specific call needs a cast
   * by the caller.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RelativeLayout btnRule;

  @NonNull
  public final RelativeLayout btnSchedule;

  @NonNull
  public final AppCompatImageView imgRule;

  @NonNull
  public final AppCompatImageView imgSchedule;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtRuleDesc;

  @NonNull
  public final TextView txtRuleTitle;

  @NonNull
  public final TextView txtScheduleDesc;

  @NonNull
  public final TextView txtScheduleTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * A different view from txtTitle: the subclass fills the two from separate slots, 3 and 4.
   */
  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final WeekView weekView;

  /**
   * Argument order must match the subclass's super call exactly. Every argument shares a type with
   * at least one neighbour (TextView, LinearLayout, RelativeLayout, AppCompatImageView), so
   * swapped positions would still compile but bind the wrong views.
   */
  protected DialogSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCreate, View btnNavBack, RelativeLayout btnRule,
      RelativeLayout btnSchedule, AppCompatImageView imgRule, AppCompatImageView imgSchedule,
      LinearLayout layoutMain, LinearLayout llEmpty, RecyclerView rvCmd, TextView txtEmptySubtitle,
      TextView txtEmptyTitle, TextView txtRuleDesc, TextView txtRuleTitle, TextView txtScheduleDesc,
      TextView txtScheduleTitle, TextView txtTitle, TextView txtTitle0, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnNavBack = btnNavBack;
    this.btnRule = btnRule;
    this.btnSchedule = btnSchedule;
    this.imgRule = imgRule;
    this.imgSchedule = imgSchedule;
    this.layoutMain = layoutMain;
    this.llEmpty = llEmpty;
    this.rvCmd = rvCmd;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtRuleDesc = txtRuleDesc;
    this.txtRuleTitle = txtRuleTitle;
    this.txtScheduleDesc = txtScheduleDesc;
    this.txtScheduleTitle = txtScheduleTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.weekView = weekView;
  }

  @NonNull
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_smart through the layout id. When attachToRoot is true the new tree is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogSmartBinding>inflateInternal(inflater, R.layout.dialog_smart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, with no parent to
    // apply its declared layout parameters.
    return ViewDataBinding.<DialogSmartBinding>inflateInternal(inflater, R.layout.dialog_smart, null, false, component);
  }

  public static DialogSmartBinding bind(@NonNull View view) {
    // Creates no views: view must already be the root of a dialog_smart tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for the dialog_smart layout id.
    return (DialogSmartBinding)bind(component, view, R.layout.dialog_smart);
  }
}
