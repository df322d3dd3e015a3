/*
 * Exposes the views of the dialog_get_smart_cmd_value layout as public final fields, so callers
 * reach each widget without searching the tree by id. The static inflate methods build the view
 * tree and return a binding for it. The bind methods wrap a tree that was already inflated. Both
 * hand the layout id to ViewDataBinding, which supplies the concrete subclass that resolves every
 * view and passes it to the constructor. The fields are assigned once there, so a binding stays
 * tied to the tree it was built from.
 */
package rogo.iot.module.rogo_app_ui.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract, so instances only come from the static factories below, which return whichever
 * subclass the data binding library maps to this layout.
 */
public abstract class DialogGetSmartCmdValueBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCmdDelay;

  @NonNull
  public final LinearLayout btnCmdType;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final CheckBox ckbApplySameDev;

  @NonNull
  public final LinearLayout currentCmdsInfo;

  @NonNull
  public final AppCompatImageView imgCmdDelay;

  @NonNull
  public final AppCompatImageView imgCmdType;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RelativeLayout rlCmdHeader;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final RecyclerView rvCmdType;

  @NonNull
  public final TextView txtCmdDelayDesc;

  @NonNull
  public final TextView txtCmdDelayTitle;

  @NonNull
  public final TextView txtCmdTypeDesc;

  @NonNull
  public final TextView txtCmdTypeTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtTitle0 and txtTitle are separate TextViews: the subclass fills txtTitle0 from slot 2 and
   * txtTitle from slot 3 of its binding array.
   */
  @NonNull
  public final TextView txtTitle0;

  /**
   * Receives views the subclass has already resolved. _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected DialogGetSmartCmdValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCmdDelay, LinearLayout btnCmdType, TextView btnConfirm,
      NavBackView btnNavBack, CheckBox ckbApplySameDev, LinearLayout currentCmdsInfo,
      AppCompatImageView imgCmdDelay, AppCompatImageView imgCmdType, NestedScrollView layoutContent,
      RelativeLayout rlCmdHeader, RecycleViewPickNumber rlView, RecyclerView rvCmdType,
      TextView txtCmdDelayDesc, TextView txtCmdDelayTitle, TextView txtCmdTypeDesc,
      TextView txtCmdTypeTitle, TextView txtError, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmdDelay = btnCmdDelay;
    this.btnCmdType = btnCmdType;
    this.btnConfirm = btnConfirm;
    this.btnNavBack = btnNavBack;
    this.ckbApplySameDev = ckbApplySameDev;
    this.currentCmdsInfo = currentCmdsInfo;
    this.imgCmdDelay = imgCmdDelay;
    this.imgCmdType = imgCmdType;
    this.layoutContent = layoutContent;
    this.rlCmdHeader = rlCmdHeader;
    this.rlView = rlView;
    this.rvCmdType = rvCmdType;
    this.txtCmdDelayDesc = txtCmdDelayDesc;
    this.txtCmdDelayTitle = txtCmdDelayTitle;
    this.txtCmdTypeDesc = txtCmdTypeDesc;
    this.txtCmdTypeTitle = txtCmdTypeTitle;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and with
   * attachToRoot true the inflated tree is also added to root.
   */
  @NonNull
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component. inflateInternal inflates the fixed layout
   * resource and binds the resulting tree in one step.
   */
  @Deprecated
  @NonNull
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetSmartCmdValueBinding>inflateInternal(inflater, R.layout.dialog_get_smart_cmd_value, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must place it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetSmartCmdValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetSmartCmdValueBinding>inflateInternal(inflater, R.layout.dialog_get_smart_cmd_value, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout, because the layout id
   * passed on is fixed.
   */
  public static DialogGetSmartCmdValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetSmartCmdValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library's bind, which looks up the binding class for the given
    // layout id.
    return (DialogGetSmartCmdValueBinding)bind(component, view, R.layout.dialog_get_smart_cmd_value);
  }
}
