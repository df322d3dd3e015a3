/*
 * Declares typed references to the schedule setup layout's views and the static ways to get them.
 * The inflate overloads build the view tree and binding from fragment_establish_schedule, and bind
 * wraps an existing view. A concrete subclass passes every view through the protected constructor,
 * which stores them in final fields. There are three RelativeLayout fields, each sharing its name
 * suffix with one image field and two text fields. The rest are seven day-name texts, two title
 * texts and a back control.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentEstablishScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCmdTarget;

  @NonNull
  public final RelativeLayout btnCmdType;

  /**
   * Typed as plain View, so callers can attach click listeners, but image-specific calls need a
   * cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final RelativeLayout btnTimeWorking;

  @NonNull
  public final AppCompatImageView imgCmdTarget;

  @NonNull
  public final AppCompatImageView imgCmdType;

  @NonNull
  public final AppCompatImageView imgTimeWorking;

  @NonNull
  public final TextView txtCmdTarget;

  @NonNull
  public final TextView txtCmdTargetTitle;

  @NonNull
  public final TextView txtCmdType;

  @NonNull
  public final TextView txtCmdTypeTitle;

  /**
   * The day fields are listed alphabetically here, txtFri through txtWed, not in week order; the
   * subclass picks each one by slot.
   */
  @NonNull
  public final TextView txtFri;

  @NonNull
  public final TextView txtMon;

  @NonNull
  public final TextView txtSat;

  @NonNull
  public final TextView txtSun;

  @NonNull
  public final TextView txtThu;

  @NonNull
  public final TextView txtTimeWorking;

  @NonNull
  public final TextView txtTimeWorkingTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTue;

  @NonNull
  public final TextView txtWed;

  /**
   * Parameters follow alphabetical field order, not layout order, so each caller must match them
   * by position. Swapping two TextView arguments compiles but puts the wrong view in a field.
   */
  protected FragmentEstablishScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCmdTarget,
      RelativeLayout btnCmdType,
      View btnNavBack,
      RelativeLayout btnTimeWorking,
      AppCompatImageView imgCmdTarget,
      AppCompatImageView imgCmdType,
      AppCompatImageView imgTimeWorking,
      TextView txtCmdTarget,
      TextView txtCmdTargetTitle,
      TextView txtCmdType,
      TextView txtCmdTypeTitle,
      TextView txtFri,
      TextView txtMon,
      TextView txtSat,
      TextView txtSun,
      TextView txtThu,
      TextView txtTimeWorking,
      TextView txtTimeWorkingTitle,
      TextView txtTitle0,
      TextView txtTitle1,
      TextView txtTue,
      TextView txtWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmdTarget = btnCmdTarget;
    this.btnCmdType = btnCmdType;
    this.btnNavBack = btnNavBack;
    this.btnTimeWorking = btnTimeWorking;
    this.imgCmdTarget = imgCmdTarget;
    this.imgCmdType = imgCmdType;
    this.imgTimeWorking = imgTimeWorking;
    this.txtCmdTarget = txtCmdTarget;
    this.txtCmdTargetTitle = txtCmdTargetTitle;
    this.txtCmdType = txtCmdType;
    this.txtCmdTypeTitle = txtCmdTypeTitle;
    this.txtFri = txtFri;
    this.txtMon = txtMon;
    this.txtSat = txtSat;
    this.txtSun = txtSun;
    this.txtThu = txtThu;
    this.txtTimeWorking = txtTimeWorking;
    this.txtTimeWorkingTitle = txtTimeWorkingTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTitle1 = txtTitle1;
    this.txtTue = txtTue;
    this.txtWed = txtWed;
  }

  @NonNull
  public static FragmentEstablishScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstablishScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentEstablishScheduleBinding>inflateInternal(inflater, R.layout.fragment_establish_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstablishScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstablishScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are dropped.
    return ViewDataBinding.<FragmentEstablishScheduleBinding>inflateInternal(inflater, R.layout.fragment_establish_schedule, null, false, component);
  }

  public static FragmentEstablishScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstablishScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for views inflated from
    // fragment_establish_schedule.
    return (FragmentEstablishScheduleBinding)bind(component, view, R.layout.fragment_establish_schedule);
  }
}
