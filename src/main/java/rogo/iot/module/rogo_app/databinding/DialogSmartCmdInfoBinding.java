/*
 * Gives typed, final references to the views of the dialog_smart_cmd_info layout, so callers reach
 * each widget without findViewById. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that already exists.
 * Either way, a concrete subclass such as DialogSmartCmdInfoBindingImpl looks up the views and
 * passes them to the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so each pair of overloads ends on the same call.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.CircleArcProgressBar;
import rogo.iot.module.rogo_app.R;

public abstract class DialogSmartCmdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView btnFanSpeed;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final TextView btnMode;

  /**
   * Declared as a plain View rather than a widget type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final CheckBox cbReverse;

  @NonNull
  public final FrameLayout flAcInfo;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final CircleArcProgressBar pbTemp;

  @NonNull
  public final RecyclerView rvElms;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCmdDesc;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtMaxTemp;

  @NonNull
  public final TextView txtMinTemp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters follow the field names in alphabetical order, not their place in the layout. A
   * subclass must pass its views in exactly this order, because neighbouring parameters of the
   * same type, such as the many TextViews, would still compile if swapped.
   */
  protected DialogSmartCmdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, AppCompatImageView btnDecrease, AppCompatImageView btnDelete,
      AppCompatImageView btnEdit, AppCompatImageView btnFanSpeed, AppCompatImageView btnIncrease,
      TextView btnMode, View btnNavBack, AppCompatImageView btnPower, CheckBox cbReverse,
      FrameLayout flAcInfo, AppCompatImageView imgDevice, CircleArcProgressBar pbTemp,
      RecyclerView rvElms, SeekBar sbSpeed, TextView textView3, TextView txtCmdDesc,
      TextView txtCurrentTemp, TextView txtMaxTemp, TextView txtMinTemp, TextView txtTitle,
      TextView txtTitle0) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDecrease = btnDecrease;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFanSpeed = btnFanSpeed;
    this.btnIncrease = btnIncrease;
    this.btnMode = btnMode;
    this.btnNavBack = btnNavBack;
    this.btnPower = btnPower;
    this.cbReverse = cbReverse;
    this.flAcInfo = flAcInfo;
    this.imgDevice = imgDevice;
    this.pbTemp = pbTemp;
    this.rvElms = rvElms;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.txtCmdDesc = txtCmdDesc;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtMaxTemp = txtMaxTemp;
    this.txtMinTemp = txtMinTemp;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
   * With false, root only supplies layout parameters for the dialog's top view.
   */
  @NonNull
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates the same dialog_smart_cmd_info
    // resource.
    return ViewDataBinding.<DialogSmartCmdInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_cmd_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartCmdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the top view's layout attributes are not resolved
    // against any parent until the caller adds it somewhere.
    return ViewDataBinding.<DialogSmartCmdInfoBinding>inflateInternal(inflater, R.layout.dialog_smart_cmd_info, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; view must be the top view of a
   * dialog_smart_cmd_info layout.
   */
  public static DialogSmartCmdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartCmdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a plain ViewDataBinding for the
    // given layout id.
    return (DialogSmartCmdInfoBinding)bind(component, view, R.layout.dialog_smart_cmd_info);
  }
}
