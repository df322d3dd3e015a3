/*
 * Declares the typed handle for the delay selection dialog, with six views: two title texts, a
 * RecycleViewPickNumber list, a button row, and cancel and confirm texts. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.dialog_cmd_delay_selection, while the
 * bind overloads wrap a root that is already inflated. Only subclasses can call the constructor;
 * they find the views and pass them in.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogCmdDelaySelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecycleViewPickNumber rlView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  protected DialogCmdDelaySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, LinearLayout llButton,
      RecycleViewPickNumber rlView, TextView txtTitle, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llButton = llButton;
    this.rlView = rlView;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @NonNull
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed, so this type can only be produced from dialog_cmd_delay_selection.
    return ViewDataBinding.<DialogCmdDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_cmd_delay_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmdDelaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout_ attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<DialogCmdDelaySelectionBinding>inflateInternal(inflater, R.layout.dialog_cmd_delay_selection, null, false, component);
  }

  public static DialogCmdDelaySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdDelaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_cmd_delay_selection layout. The base bind
    // result is cast to this type.
    return (DialogCmdDelaySelectionBinding)bind(component, view, R.layout.dialog_cmd_delay_selection);
  }
}
