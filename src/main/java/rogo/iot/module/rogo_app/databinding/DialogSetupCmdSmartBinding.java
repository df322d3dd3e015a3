/*
 * Holds typed handles to the views of the dialog_setup_cmd_smart layout, and offers static entry
 * points that build or wrap a binding for it. The inflate overloads create the view tree from that
 * layout. The bind overloads wrap a tree that has already been inflated. In both cases the library
 * creates the concrete subclass, which fills every final field through the protected constructor.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.TargetElementPicker;
import rogo.iot.module.rogo_app.R;

public abstract class DialogSetupCmdSmartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView btnHideDetail;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final CheckBox cbApplyAll;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final LinearLayout llCheckSameDev;

  @NonNull
  public final RecyclerView rcvListCmd;

  @NonNull
  public final RelativeLayout showControl;

  @NonNull
  public final TargetElementPicker targetPicker;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabelAction;

  @NonNull
  public final TextView txtLabelActionDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view argument is stored as given into a final field, so a field keeps the same view for
   * the binding's whole life. _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected DialogSetupCmdSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, AppCompatImageView btnHideDetail, NavBackView btnNavBack,
      CheckBox cbApplyAll, AppCompatImageView imgAction, LinearLayout llCheckSameDev,
      RecyclerView rcvListCmd, RelativeLayout showControl, TargetElementPicker targetPicker,
      TextView txtLabel, TextView txtLabelAction, TextView txtLabelActionDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnHideDetail = btnHideDetail;
    this.btnNavBack = btnNavBack;
    this.cbApplyAll = cbApplyAll;
    this.imgAction = imgAction;
    this.llCheckSameDev = llCheckSameDev;
    this.rcvListCmd = rcvListCmd;
    this.showControl = showControl;
    this.targetPicker = targetPicker;
    this.txtLabel = txtLabel;
    this.txtLabelAction = txtLabelAction;
    this.txtLabelActionDesc = txtLabelActionDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Delegates with the library's default component, so this matches calling the four-argument form
   * with that default.
   */
  @NonNull
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal inflates dialog_setup_cmd_smart and returns the
    // binding typed to this class. With attachToRoot false, root only supplies layout parameters
    // and the new tree is returned unattached.
    return ViewDataBinding.<DialogSetupCmdSmartBinding>inflateInternal(inflater, R.layout.dialog_setup_cmd_smart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component; the new tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupCmdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached nowhere, and layout
    // parameters declared on its root element get no parent to apply them.
    return ViewDataBinding.<DialogSetupCmdSmartBinding>inflateInternal(inflater, R.layout.dialog_setup_cmd_smart, null, false, component);
  }

  /**
   * Creates no views: it expects view to be the root of a tree already inflated from
   * dialog_setup_cmd_smart.
   */
  public static DialogSetupCmdSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetupCmdSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches this layout id.
    return (DialogSetupCmdSmartBinding)bind(component, view, R.layout.dialog_setup_cmd_smart);
  }
}
