/*
 * Exposes the eight views of the dialog_select_learn_or_available_remote layout as final typed
 * fields: two RelativeLayouts, two AppCompatImageViews and four TextViews. The static inflate
 * methods build a new view tree from the layout, and bind adopts an existing one. All of them
 * resolve through ViewDataBinding, so the caller receives the concrete subclass typed as this
 * class. The fields are assigned only in the protected constructor.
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

public abstract class DialogSelectLearnOrAvailableRemoteBinding extends ViewDataBinding {
  /**
   * btnFindRemote and btnLearnIr are RelativeLayout containers, not Button widgets.
   */
  @NonNull
  public final RelativeLayout btnFindRemote;

  @NonNull
  public final RelativeLayout btnLearnIr;

  @NonNull
  public final AppCompatImageView imgFindRemote;

  @NonNull
  public final AppCompatImageView imgLearn;

  @NonNull
  public final TextView txtDeviceDescription;

  @NonNull
  public final TextView txtFindRemoteDesc;

  @NonNull
  public final TextView txtFindRemoteTitle;

  @NonNull
  public final TextView txtLearnTitle;

  /**
   * Parameter order is alphabetical by field name and must match the cast list of the concrete
   * binding.
   */
  protected DialogSelectLearnOrAvailableRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnFindRemote,
      RelativeLayout btnLearnIr,
      AppCompatImageView imgFindRemote,
      AppCompatImageView imgLearn,
      TextView txtDeviceDescription,
      TextView txtFindRemoteDesc,
      TextView txtFindRemoteTitle,
      TextView txtLearnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindRemote = btnFindRemote;
    this.btnLearnIr = btnLearnIr;
    this.imgFindRemote = imgFindRemote;
    this.imgLearn = imgLearn;
    this.txtDeviceDescription = txtDeviceDescription;
    this.txtFindRemoteDesc = txtFindRemoteDesc;
    this.txtFindRemoteTitle = txtFindRemoteTitle;
    this.txtLearnTitle = txtLearnTitle;
  }

  @NonNull
  public static DialogSelectLearnOrAvailableRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLearnOrAvailableRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already added to root; with false,
    // adding it is left to the caller.
    return ViewDataBinding.<DialogSelectLearnOrAvailableRemoteBinding>inflateInternal(inflater, R.layout.dialog_select_learn_or_available_remote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLearnOrAvailableRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectLearnOrAvailableRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so layout params from the layout's root element are
    // not applied.
    return ViewDataBinding.<DialogSelectLearnOrAvailableRemoteBinding>inflateInternal(inflater, R.layout.dialog_select_learn_or_available_remote, null, false, component);
  }

  public static DialogSelectLearnOrAvailableRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLearnOrAvailableRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the component argument goes first to
    // ViewDataBinding.bind, the reverse of this method's parameter order.
    return (DialogSelectLearnOrAvailableRemoteBinding)bind(component, view, R.layout.dialog_select_learn_or_available_remote);
  }
}
