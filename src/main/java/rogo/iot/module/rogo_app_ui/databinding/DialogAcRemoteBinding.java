/*
 * Exposes the views of the dialog_ac_remote layout as final fields, and supplies the static
 * inflate and bind entry points that produce DialogAcRemoteBindingImpl through ViewDataBinding.
 * The subclass constructor fills the fields once, after which they stay fixed. The two
 * RecyclerViews come with no adapter or layout manager set anywhere here. The caller therefore has
 * to provide both before those lists can show any items.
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

/**
 * Holds no state beyond the view references, so one instance belongs to exactly one inflated tree.
 */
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
   * Declared as a plain View, so only View-level calls can be made on it without casting.
   */
  @NonNull
  public final View btnNavBack;

  /**
   * A LinearLayout rather than an image view, so a click listener on it covers its whole row of
   * children.
   */
  @NonNull
  public final LinearLayout btnPower;

  /**
   * Filled from a tagged slot instead of an id, and cleared of that tag by the subclass.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Both RecyclerView fields need an adapter and layout manager from the caller before they
   * display anything.
   */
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
   * Fields are assigned purely by argument position, so the subclass's super call must keep this
   * exact order.
   */
  protected DialogAcRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2,
      AppCompatImageView btnDecrease,
      AppCompatImageView btnIncrease,
      AppCompatImageView btnLabel,
      AppCompatImageView btnMenu,
      View btnNavBack,
      LinearLayout btnPower,
      LinearLayout linearLayout8,
      RecyclerView rvFanSpeed,
      RecyclerView rvMode,
      TextView txtCurrentTemp,
      TextView txtDeviceName,
      TextView txtPower,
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
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overload supplies DataBindingUtil's default component to the deprecated form
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_ac_remote under root and returns the binding for its root; root may be null,
    // and attaching happens only when attachToRoot is true.
    return ViewDataBinding.<DialogAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_ac_remote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAcRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved and the view is returned detached.
    return ViewDataBinding.<DialogAcRemoteBinding>inflateInternal(inflater, R.layout.dialog_ac_remote, null, false, component);
  }

  public static DialogAcRemoteBinding bind(@NonNull View view) {
    // view has to be the root of a dialog_ac_remote layout, because the lookup below keys on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class comes back, which is what makes this cast hold.
    return (DialogAcRemoteBinding)bind(component, view, R.layout.dialog_ac_remote);
  }
}
