/*
 * Abstract binding for activity_establish_smart that keeps final references to its nineteen
 * id-mapped views, among them the rvCmd list, an empty-state layout with its two texts, two
 * RelativeLayout buttons with their own title and description texts, image buttons and a WeekView.
 * The constructor only stores what it is given; the static inflate and bind methods create
 * instances, all resolving to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_establish_smart. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import rogo.iot.module.rogo_app_ui.R;

public abstract class ActivityEstablishSmartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAutomation;

  @NonNull
  public final AppCompatImageView btnConfirm;

  @NonNull
  public final AppCompatImageView btnCreate;

  /**
   * btnNavBack is typed as a plain View, so only View methods such as click listeners are
   * available on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final RelativeLayout btnSchedule;

  @NonNull
  public final AppCompatImageView imgRule;

  @NonNull
  public final AppCompatImageView imgSchedule;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCmd;

  @NonNull
  public final TextView txtAutomationDesc;

  @NonNull
  public final TextView txtAutomationTitle;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtScheduleDesc;

  @NonNull
  public final TextView txtScheduleTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitle1;

  /**
   * WeekView comes from the resource module's widget package rather than from the platform.
   */
  @NonNull
  public final WeekView weekView;

  protected ActivityEstablishSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAutomation,
      AppCompatImageView btnConfirm,
      AppCompatImageView btnCreate,
      View btnNavBack,
      AppCompatImageView btnRemove,
      RelativeLayout btnSchedule,
      AppCompatImageView imgRule,
      AppCompatImageView imgSchedule,
      LinearLayout llEmpty,
      RecyclerView rvCmd,
      TextView txtAutomationDesc,
      TextView txtAutomationTitle,
      TextView txtEmptySubtitle,
      TextView txtEmptyTitle,
      TextView txtScheduleDesc,
      TextView txtScheduleTitle,
      TextView txtTitle0,
      TextView txtTitle1,
      WeekView weekView) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutomation = btnAutomation;
    this.btnConfirm = btnConfirm;
    this.btnCreate = btnCreate;
    this.btnNavBack = btnNavBack;
    this.btnRemove = btnRemove;
    this.btnSchedule = btnSchedule;
    this.imgRule = imgRule;
    this.imgSchedule = imgSchedule;
    this.llEmpty = llEmpty;
    this.rvCmd = rvCmd;
    this.txtAutomationDesc = txtAutomationDesc;
    this.txtAutomationTitle = txtAutomationTitle;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtScheduleDesc = txtScheduleDesc;
    this.txtScheduleTitle = txtScheduleTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTitle1 = txtTitle1;
    this.weekView = weekView;
  }

  @NonNull
  public static ActivityEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, when given, for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstablishSmartBinding>inflateInternal(inflater, R.layout.activity_establish_smart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEstablishSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout params declared in the layout are not applied.
    return ViewDataBinding.<ActivityEstablishSmartBinding>inflateInternal(inflater, R.layout.activity_establish_smart, null, false, component);
  }

  public static ActivityEstablishSmartBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstablishSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of activity_establish_smart.
    return (ActivityEstablishSmartBinding)bind(component, view, R.layout.activity_establish_smart);
  }
}
