/*
 * Declares the typed view fields for the `dialog_ac_remote` layout plus static factories.
 * `inflate` builds the view tree from that layout, and `bind` wraps an existing one. Overloads
 * lacking a component fill in DataBindingUtil's default before delegating to the deprecated forms,
 * which pass `R.layout.dialog_ac_remote` to ViewDataBinding. A concrete subclass supplies the
 * located views to the protected constructor, which stores each in a final field.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class DialogAcRemoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final AppCompatImageView btnLabel;

  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * Held as a LinearLayout rather than an image view.
   */
  @NonNull
  public final LinearLayout btnPower;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView rvFanSpeed;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are alphabetical by field name, and the subclass must pass views in this order.
   * With five AppCompatImageViews, two RecyclerViews and four TextViews, a swap among same-typed
   * views would still compile.
   */
  protected DialogAcRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView btnDecrease,
      AppCompatImageView btnIncrease, AppCompatImageView btnLabel, AppCompatImageView btnMenu,
      View btnNavBack, LinearLayout btnPower, LinearLayout linearLayout8, RecyclerView rvFanSpeed,
      RecyclerView rvMode, TextView txtCurrentTemp, TextView txtDeviceName, TextView txtPower,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnLabel = btnLabel;
    this.btnMenu = btnMenu;
    this.btnNavBack = btnNavBack;
    this.btnPower = btnPower;
    this.linearLayout8 = linearLayout8;
    this.rvFanSpeed = rvFanSpeed;
    this.rvMode = rvMode;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtDeviceName = txtDeviceName;
    this.txtPower = txtPower;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to the parent only when
    // `attachToRoot` is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent, the root gets layout parameters from it even when it is not
    // attached.
    return ViewDataBinding.<DialogAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_ac_remote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<DialogAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_ac_remote, null, false, component);
  }

  public static DialogAcRemoteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from `dialog_ac_remote`; a binding for another layout would
    // not be of this type.
    return (DialogAcRemoteBinding)bind(component, view, R.layout.dialog_ac_remote);
  }
}
