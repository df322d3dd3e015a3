/*
 * Holds typed references to every view with an id in the dialog_select_automation_event layout:
 * the device and event rows, the comparison buttons, the value slider, the range picker, the two
 * lists and the confirm button. Callers reach these views through the fields instead of looking
 * them up. The static inflate and bind methods hand the layout id to ViewDataBinding, which builds
 * the concrete subclass and passes each view into the protected constructor. The fields are final
 * and are set only there. A caller either inflates a new tree or binds an existing root, then
 * reads the fields directly.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.RogoRangeView;
import rogo.iot.module.resource.ui.widget.SeekBarView;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract so the binding framework can supply the concrete class for this layout. Each field
 * mirrors a view id in the layout (btn_any becomes btnAny), so renaming an id renames the field
 * that dialog code depends on.
 */
public abstract class DialogSelectAutomationEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAny;

  @NonNull
  public final TextView btnBettween;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGreaterEqual;

  @NonNull
  public final TextView btnGreaterThan;

  @NonNull
  public final TextView btnLessEqual;

  @NonNull
  public final TextView btnLessThan;

  /**
   * This is the only nullable field. It wraps an included layout, and the concrete constructor
   * leaves it null when no view with that id exists in the inflated tree, so check it before use.
   */
  @Nullable
  public final NavBackButtonBinding btnNavBack;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgEvent;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final RelativeLayout layoutDevice;

  @NonNull
  public final RelativeLayout layoutEventType;

  @NonNull
  public final LinearLayout layoutRange;

  @NonNull
  public final FrameLayout layoutTypeList;

  @NonNull
  public final LinearLayout layoutValue;

  /**
   * A project widget, unlike the platform views around it, so its API comes from that module
   * rather than the Android SDK.
   */
  @NonNull
  public final RogoRangeView rangeView;

  @NonNull
  public final RecyclerView rvActionType;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SeekBarView sbValue;

  @NonNull
  public final TextView txtConditionTitle;

  @NonNull
  public final TextView txtConditionValue;

  @NonNull
  public final TextView txtDeviceDesc;

  @NonNull
  public final TextView txtDeviceTitle;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtEventDesc;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtRangeEnd;

  @NonNull
  public final TextView txtRangeStart;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtValueEnd;

  @NonNull
  public final TextView txtValueStart;

  @NonNull
  public final View viewConfirm;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete class passes
   * 0. The views arrive in alphabetical field order, not layout order, and each must land on its
   * own parameter. Swapping btnGreaterEqual and btnGreaterThan would still compile because both
   * are TextViews, but the dialog would wire the wrong buttons.
   */
  protected DialogSelectAutomationEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAny, TextView btnBettween, TextView btnConfirm,
      TextView btnGreaterEqual, TextView btnGreaterThan, TextView btnLessEqual, TextView btnLessThan,
      NavBackButtonBinding btnNavBack, AppCompatImageView imgDevice, AppCompatImageView imgEvent,
      LinearLayout layoutCondition, RelativeLayout layoutDevice, RelativeLayout layoutEventType,
      LinearLayout layoutRange, FrameLayout layoutTypeList, LinearLayout layoutValue,
      RogoRangeView rangeView, RecyclerView rvActionType, RecyclerView rvDevices, SeekBarView sbValue,
      TextView txtConditionTitle, TextView txtConditionValue, TextView txtDeviceDesc,
      TextView txtDeviceTitle, TextView txtEvent, TextView txtEventDesc, TextView txtEventTitle,
      TextView txtRangeEnd, TextView txtRangeStart, TextView txtTitle, TextView txtTitle0,
      TextView txtValueEnd, TextView txtValueStart, View viewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAny = btnAny;
    this.btnBettween = btnBettween;
    this.btnConfirm = btnConfirm;
    this.btnGreaterEqual = btnGreaterEqual;
    this.btnGreaterThan = btnGreaterThan;
    this.btnLessEqual = btnLessEqual;
    this.btnLessThan = btnLessThan;
    this.btnNavBack = btnNavBack;
    this.imgDevice = imgDevice;
    this.imgEvent = imgEvent;
    this.layoutCondition = layoutCondition;
    this.layoutDevice = layoutDevice;
    this.layoutEventType = layoutEventType;
    this.layoutRange = layoutRange;
    this.layoutTypeList = layoutTypeList;
    this.layoutValue = layoutValue;
    this.rangeView = rangeView;
    this.rvActionType = rvActionType;
    this.rvDevices = rvDevices;
    this.sbValue = sbValue;
    this.txtConditionTitle = txtConditionTitle;
    this.txtConditionValue = txtConditionValue;
    this.txtDeviceDesc = txtDeviceDesc;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtEvent = txtEvent;
    this.txtEventDesc = txtEventDesc;
    this.txtEventTitle = txtEventTitle;
    this.txtRangeEnd = txtRangeEnd;
    this.txtRangeStart = txtRangeStart;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtValueEnd = txtValueEnd;
    this.txtValueStart = txtValueStart;
    this.viewConfirm = viewConfirm;
  }

  /**
   * Uses the process-wide default component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent. With attachToRoot true the new tree is added to root.
   * With false, root only supplies layout params.
   */
  @NonNull
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it, returning the concrete subclass.
    // This class never constructs itself.
    return ViewDataBinding.<DialogSelectAutomationEventBinding>inflateInternal(inflater, R.layout.dialog_select_automation_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent at all, so attributes that rely on a parent's LayoutParams are not resolved
    // at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to a null root and no attachment.
    return ViewDataBinding.<DialogSelectAutomationEventBinding>inflateInternal(inflater, R.layout.dialog_select_automation_event, null, false, component);
  }

  /**
   * For a tree already inflated from this same layout; view must be that layout's root, not a
   * child inside it.
   */
  public static DialogSelectAutomationEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAutomationEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed alongside is this class's own layout.
    return (DialogSelectAutomationEventBinding)bind(component, view, R.layout.dialog_select_automation_event);
  }
}
