/*
 * Defines the typed view holder for the dialog_select_automation_event layout. It holds
 * thirty-seven final view fields and the static inflate and bind factories. The fields cover a
 * header with a back view and two titles, a device section with a search box and list, an event
 * section, a row of comparison buttons, value and range sections built on custom slider widgets,
 * and a confirm area. Every factory ends in the data binding library's inflateInternal or bind
 * with this layout id, and the concrete subclass fills the fields. Code that drives the dialog
 * reads these fields directly, because no data is bound here.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.RogoRangeView;
import rogo.iot.module.resource.ui.widget.SeekBarView;
import rogo.iot.module.rogo_app.R;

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
   * Typed as plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * An image button, unlike the other TextView buttons in this class.
   */
  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatEditText edtDeviceName;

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

  @NonNull
  public final LinearLayout llDeviceList;

  /**
   * A custom widget from the resource module, unlike the SeekBarView held in sbValue; what each
   * one accepts is defined in that module.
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
   * Only a subclass calls this, and the thirty-seven views must arrive in exactly this order.
   * Twenty-two of them are TextViews, so a swapped pair would compile but bind, for example, the
   * greater-than button to btnGreaterEqual. Any change to the field list has to be mirrored in the
   * subclass's argument list.
   */
  protected DialogSelectAutomationEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAny, TextView btnBettween, TextView btnConfirm,
      TextView btnGreaterEqual, TextView btnGreaterThan, TextView btnLessEqual, TextView btnLessThan,
      View btnNavBack, AppCompatImageButton btnSearch, AppCompatEditText edtDeviceName,
      AppCompatImageView imgDevice, AppCompatImageView imgEvent, LinearLayout layoutCondition,
      RelativeLayout layoutDevice, RelativeLayout layoutEventType, LinearLayout layoutRange,
      FrameLayout layoutTypeList, LinearLayout layoutValue, LinearLayout llDeviceList,
      RogoRangeView rangeView, RecyclerView rvActionType, RecyclerView rvDevices,
      SeekBarView sbValue, TextView txtConditionTitle, TextView txtConditionValue,
      TextView txtDeviceDesc, TextView txtDeviceTitle, TextView txtEvent, TextView txtEventDesc,
      TextView txtEventTitle, TextView txtRangeEnd, TextView txtRangeStart, TextView txtTitle,
      TextView txtTitle0, TextView txtValueEnd, TextView txtValueStart, View viewConfirm) {
    // The subclass in this document passes 0 for _localFieldCount, so the base class tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAny = btnAny;
    this.btnBettween = btnBettween;
    this.btnConfirm = btnConfirm;
    this.btnGreaterEqual = btnGreaterEqual;
    this.btnGreaterThan = btnGreaterThan;
    this.btnLessEqual = btnLessEqual;
    this.btnLessThan = btnLessThan;
    this.btnNavBack = btnNavBack;
    this.btnSearch = btnSearch;
    this.edtDeviceName = edtDeviceName;
    this.imgDevice = imgDevice;
    this.imgEvent = imgEvent;
    this.layoutCondition = layoutCondition;
    this.layoutDevice = layoutDevice;
    this.layoutEventType = layoutEventType;
    this.layoutRange = layoutRange;
    this.layoutTypeList = layoutTypeList;
    this.layoutValue = layoutValue;
    this.llDeviceList = llDeviceList;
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

  @NonNull
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params. A null root is accepted.
    return ViewDataBinding.<DialogSelectAutomationEventBinding>inflateInternal(inflater, R.layout.dialog_select_automation_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAutomationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DialogSelectAutomationEventBinding>inflateInternal(inflater, R.layout.dialog_select_automation_event, null, false, component);
  }

  public static DialogSelectAutomationEventBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAutomationEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning this
    // binding type for this layout id.
    return (DialogSelectAutomationEventBinding)bind(component, view, R.layout.dialog_select_automation_event);
  }
}
