/*
 * Exposes six views of the dialog_testing_smart layout as final fields, along with the inflate and
 * bind routes that create them. Each route passes R.layout.dialog_testing_smart to
 * ViewDataBinding, whose concrete binding supplies the views to the protected constructor in field
 * order.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogTestingSmartBinding extends ViewDataBinding {
  /**
   * The four buttons are typed as View. Only edtTime and txtCurrentStatus have text-specific
   * types.
   */
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnClearDevice;

  @NonNull
  public final View btnStart;

  @NonNull
  public final View btnTestCam;

  @NonNull
  public final EditText edtTime;

  @NonNull
  public final TextView txtCurrentStatus;

  /**
   * Argument order follows bindings[1] to bindings[6] in the subclass constructor.
   */
  protected DialogTestingSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnClearDevice,
      View btnStart,
      View btnTestCam,
      EditText edtTime,
      TextView txtCurrentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClearDevice = btnClearDevice;
    this.btnStart = btnStart;
    this.btnTestCam = btnTestCam;
    this.edtTime = edtTime;
    this.txtCurrentStatus = txtCurrentStatus;
  }

  @NonNull
  public static DialogTestingSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestingSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The returned binding still
    // refers to the layout's own top view.
    return ViewDataBinding.<DialogTestingSmartBinding>inflateInternal(inflater, R.layout.dialog_testing_smart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestingSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestingSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout_ attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<DialogTestingSmartBinding>inflateInternal(inflater, R.layout.dialog_testing_smart, null, false, component);
  }

  public static DialogTestingSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestingSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the library's general result for dialog_testing_smart.
    return (DialogTestingSmartBinding)bind(component, view, R.layout.dialog_testing_smart);
  }
}
