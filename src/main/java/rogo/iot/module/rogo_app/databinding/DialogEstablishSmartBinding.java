/*
 * Exposes the ten views of the dialog_establish_smart layout as typed final fields and provides
 * static factories that inflate the layout or bind an existing view. Two RecyclerViews, an
 * AppCompatSpinner, a NavBackView and a WeekView sit beside plain text and container views. Each
 * factory without a component forwards the default component to its sibling overload. That sibling
 * hands R.layout.dialog_establish_smart to ViewDataBinding, which creates the concrete binding and
 * fills these fields through the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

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
import rogo.iot.module.rogo_app.R;

public abstract class DialogEstablishSmartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * Declared with the resource module's NavBackView type, so that widget's own methods can be used
   * without a cast.
   */
  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout llSchedule;

  /**
   * Like rcvLabelDevType below, it shows nothing until the caller gives it a LayoutManager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final RecyclerView rcvLabelDevType;

  /**
   * Shows no entries until an adapter is set, and it reports the current choice through an
   * OnItemSelectedListener.
   */
  @NonNull
  public final AppCompatSpinner spGroup;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared with the resource module's WeekView type rather than a generic View.
   */
  @NonNull
  public final WeekView weekView;

  /**
   * The ten views must arrive in field declaration order. The three TextViews and the two
   * RecyclerViews share a type, so a swapped argument would compile and then drive the wrong
   * widget.
   */
  protected DialogEstablishSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, NavBackView btnNavBack, LinearLayout llSchedule, RecyclerView rcvDevice,
      RecyclerView rcvLabelDevType, AppCompatSpinner spGroup, TextView txtLabel, TextView txtTime,
      TextView txtTitle, WeekView weekView) {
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

  @NonNull
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root decides the layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_establish_smart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEstablishSmartBinding>inflateInternal(inflater, R.layout.dialog_establish_smart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the root view to a dialog or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_establish_smart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEstablishSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEstablishSmartBinding>inflateInternal(inflater, R.layout.dialog_establish_smart, null, false, component);
  }

  public static DialogEstablishSmartBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEstablishSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view, which is what makes this cast
    // valid.
    return (DialogEstablishSmartBinding)bind(component, view, R.layout.dialog_establish_smart);
  }
}
