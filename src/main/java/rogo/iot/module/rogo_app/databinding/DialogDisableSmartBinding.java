/*
 * Typed view holder for the disable-smart dialog layout. Its nine views cover the buttons, content
 * container, progress bar, hour and minute number pickers, and description, error and time texts.
 * They are assigned once in the constructor and never change. The static inflate methods build an
 * instance from R.layout.dialog_disable_smart, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.resource.ui.widget.RecycleViewPickNumber;
import rogo.iot.module.rogo_app.R;

public abstract class DialogDisableSmartBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view class for the cancel button.
   */
  @NonNull
  public final View btnCancel;

  /**
   * Also a plain View, so code can attach click listeners but nothing specific to a button class.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Hour and minute pickers share the RecycleViewPickNumber type.
   */
  @NonNull
  public final RecycleViewPickNumber rlHourView;

  @NonNull
  public final RecycleViewPickNumber rlMinView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTime;

  /**
   * The subclass supplies the nine views already cast, in this parameter order, plus its count of
   * observed fields.
   */
  protected DialogDisableSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnConfirm,
      LinearLayout llContent,
      ProgressBar pbLoading,
      RecycleViewPickNumber rlHourView,
      RecycleViewPickNumber rlMinView,
      TextView txtDescription,
      TextView txtError,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llContent = llContent;
    this.pbLoading = pbLoading;
    this.rlHourView = rlHourView;
    this.rlMinView = rlMinView;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
    this.txtTime = txtTime;
  }

  @NonNull
  public static DialogDisableSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisableSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDisableSmartBinding>inflateInternal(inflater, R.layout.dialog_disable_smart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisableSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisableSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogDisableSmartBinding>inflateInternal(inflater, R.layout.dialog_disable_smart, null, false, component);
  }

  public static DialogDisableSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisableSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id. view must be the root of a
    // dialog_disable_smart layout for the cast to hold.
    return (DialogDisableSmartBinding)bind(component, view, R.layout.dialog_disable_smart);
  }
}
