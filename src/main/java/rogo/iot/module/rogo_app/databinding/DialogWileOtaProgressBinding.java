/*
 * Holds typed references to the views of the dialog_wile_ota_progress layout, and provides static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component. It
 * then forwards to its component-taking twin, which passes the layout id to ViewDataBinding so the
 * data binding library builds the concrete binding. The eight view fields are final and set once
 * by the constructor, so they stay fixed for the life of the binding.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogWileOtaProgressBinding extends ViewDataBinding {
  @NonNull
  public final View btnStart;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutScanning;

  @NonNull
  public final RecyclerView rvOta;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtScanningStatus;

  /**
   * Only stores views that a subclass has already located. The super call passes the component,
   * the root view and the count of observed fields on to ViewDataBinding.
   */
  protected DialogWileOtaProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnStart,
      EditText edtCount,
      LinearLayout layoutInput,
      LinearLayout layoutProgress,
      LinearLayout layoutScanning,
      RecyclerView rvOta,
      TextView txtRemaining,
      TextView txtScanningStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.edtCount = edtCount;
    this.layoutInput = layoutInput;
    this.layoutProgress = layoutProgress;
    this.layoutScanning = layoutScanning;
    this.rvOta = rvOta;
    this.txtRemaining = txtRemaining;
    this.txtScanningStatus = txtScanningStatus;
  }

  @NonNull
  public static DialogWileOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWileOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with a plain LayoutInflater call.
    return ViewDataBinding.<DialogWileOtaProgressBinding>inflateInternal(inflater, R.layout.dialog_wile_ota_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWileOtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWileOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogWileOtaProgressBinding>inflateInternal(inflater, R.layout.dialog_wile_ota_progress, null, false, component);
  }

  public static DialogWileOtaProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWileOtaProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding of this type for
    // dialog_wile_ota_progress. The view passed in must be the root of that layout.
    return (DialogWileOtaProgressBinding)bind(component, view, R.layout.dialog_wile_ota_progress);
  }
}
