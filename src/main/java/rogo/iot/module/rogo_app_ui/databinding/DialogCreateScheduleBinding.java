/*
 * Exposes typed, final references to the id-bearing views of the dialog_create_schedule layout and
 * gives callers static ways to obtain them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Both paths end in the concrete subclass's constructor, which passes each view into the protected
 * constructor below in a fixed order. The class declares no binding variables, so callers work
 * with the dialog only by reading these view fields.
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

public abstract class DialogCreateScheduleBinding extends ViewDataBinding {
  /**
   * Annotated as non-null and assigned once in the constructor, like every view field here, so
   * callers can read it without checks once a binding exists.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView txtDeviceTitle;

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
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  @NonNull
  public final TextView txtTue;

  @NonNull
  public final TextView txtWed;

  /**
   * Parameter order is fixed and must match the order in which the subclass passes entries of its
   * view array. For example, btnEdit arrives as the view at index 3, which is the slot that
   * R.id.btn_edit maps to.
   */
  protected DialogCreateScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEdit,
      View btnNavBack,
      LinearLayout linearLayout3,
      RecyclerView rvSchedule,
      TextView txtDeviceTitle,
      TextView txtFri,
      TextView txtMon,
      TextView txtSat,
      TextView txtSun,
      TextView txtThu,
      TextView txtTime,
      TextView txtTimeTitle,
      TextView txtTitle,
      TextView txtTitle0,
      TextView txtTue,
      TextView txtWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnNavBack = btnNavBack;
    this.linearLayout3 = linearLayout3;
    this.rvSchedule = rvSchedule;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtFri = txtFri;
    this.txtMon = txtMon;
    this.txtSat = txtSat;
    this.txtSun = txtSun;
    this.txtThu = txtThu;
    this.txtTime = txtTime;
    this.txtTimeTitle = txtTimeTitle;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtTue = txtTue;
    this.txtWed = txtWed;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateScheduleBinding>inflateInternal(inflater, R.layout.dialog_create_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateScheduleBinding>inflateInternal(inflater, R.layout.dialog_create_schedule, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_create_schedule. The layout id passed on is
   * what selects this binding class for the view.
   */
  public static DialogCreateScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateScheduleBinding)bind(component, view, R.layout.dialog_create_schedule);
  }
}
