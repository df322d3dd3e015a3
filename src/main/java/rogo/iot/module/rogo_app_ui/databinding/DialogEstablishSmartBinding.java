/*
 * Gives typed access to the views of the dialog_establish_smart layout: each public final field
 * holds one view from that layout and is set once in the constructor. Callers get an instance only
 * through the static inflate or bind methods. Each of these passes R.layout.dialog_establish_smart
 * to the ViewDataBinding helpers, which build the concrete subclass that fills the fields. The
 * four-argument inflate, the two-argument inflate and the two-argument bind take an explicit
 * binding component; the other three pass DataBindingUtil.getDefaultComponent() instead.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogEstablishSmartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final RecyclerView rcvLabelDevType;

  @NonNull
  public final AppCompatSpinner spGroup;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WeekView weekView;

  /**
   * Stores each already-found view in its field in this parameter order, so the subclass must pass
   * the views in exactly this order. Two parameters of the same type swapped in a call, such as
   * txtLabel and txtTime, would still compile but would fill the wrong fields. _localFieldCount is
   * the number of observable fields the subclass watches and goes to ViewDataBinding unchanged.
   */
  protected DialogEstablishSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      NavBackView btnNavBack,
      LinearLayout llSchedule,
      RecyclerView rcvDevice,
      RecyclerView rcvLabelDevType,
      AppCompatSpinner spGroup,
      TextView txtLabel,
      TextView txtTime,
      TextView txtTitle,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.llSchedule = llSchedule;
    this.rcvDevice = rcvDevice;
    this.rcvLabelDevType = rcvLabelDevType;
    this.spGroup = spGroup;
    this.txtLabel = txtLabel;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.weekView = weekView;
  }

  /**
   * Inflates the layout for use under root. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is handed through to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEstablishSmartBinding>inflateInternal(inflater, R.layout.dialog_establish_smart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters until
   * the caller adds it to a container.
   */
  @NonNull
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEstablishSmartBinding>inflateInternal(inflater, R.layout.dialog_establish_smart, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogEstablishSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by the dialog_establish_smart layout id and casts the result
   * to this type.
   */
  @Deprecated
  public static DialogEstablishSmartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEstablishSmartBinding)bind(component, view, R.layout.dialog_establish_smart);
  }
}
