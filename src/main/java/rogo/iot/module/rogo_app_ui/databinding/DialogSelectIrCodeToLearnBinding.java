/*
 * Holds typed references to the seven views of the dialog_select_ir_code_to_learn layout and the
 * static factories that produce a binding for it. Callers inflate through one of the inflate
 * overloads or attach to an existing root with bind. Either path ends in ViewDataBinding, which
 * creates the concrete subclass and fills these final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSelectIrCodeToLearnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmIrCodes;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final LinearLayout llSelectIrCode;

  @NonNull
  public final RecyclerView rvIrCode;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtTitle0 and txtTitle are separate views, taken from the ids txt_title0 and txt_title.
   */
  @NonNull
  public final TextView txtTitle0;

  /**
   * Parameters follow the field order, and the concrete binding passes slots 1–7 in sequence, so
   * the order here and in its id table must stay aligned.
   */
  protected DialogSelectIrCodeToLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirmIrCodes,
      NavBackView btnNavBack,
      LinearLayout llSelectIrCode,
      RecyclerView rvIrCode,
      TextView txtManufacturer,
      TextView txtTitle,
      TextView txtTitle0) {
    // The parent constructor stores the component and root and sizes its observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmIrCodes = btnConfirmIrCodes;
    this.btnNavBack = btnNavBack;
    this.llSelectIrCode = llSelectIrCode;
    this.rvIrCode = rvIrCode;
    this.txtManufacturer = txtManufacturer;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogSelectIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the result of inflateInternal typed to this class; root may be null, in which case
    // no parent layout params apply.
    return ViewDataBinding.<DialogSelectIrCodeToLearnBinding>inflateInternal(inflater, R.layout.dialog_select_ir_code_to_learn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectIrCodeToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectIrCodeToLearnBinding>inflateInternal(inflater, R.layout.dialog_select_ir_code_to_learn, null, false, component);
  }

  public static DialogSelectIrCodeToLearnBinding bind(@NonNull View view) {
    // Uses the default component; passing a specific one requires the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectIrCodeToLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectIrCodeToLearnBinding)bind(component, view, R.layout.dialog_select_ir_code_to_learn);
  }
}
