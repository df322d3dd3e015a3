/*
 * Declares the thirteen views of the dialog_wile_ota_progress2 layout, among them an EditText,
 * four LinearLayouts and a RecyclerView, as public final fields, and provides static inflate and
 * bind entry points. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones with it. Those inflate R.layout.dialog_wile_ota_progress2 through inflateInternal, or
 * bind an existing view through ViewDataBinding.bind. The protected constructor stores the views
 * that a concrete subclass supplies.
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

public abstract class DialogWileOtaProgress2Binding extends ViewDataBinding {
  /**
   * btnCancelTestMode and btnStart are typed only as View, so callers see just the View API.
   */
  @NonNull
  public final View btnCancelTestMode;

  @NonNull
  public final View btnStart;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final LinearLayout layoutDevJoin;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutOtaTest;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RecyclerView rvOta;

  @NonNull
  public final TextView txtDevJoinPercent;

  @NonNull
  public final TextView txtDevJoinStatus;

  @NonNull
  public final TextView txtOtaPercent;

  @NonNull
  public final TextView txtRemaining1;

  @NonNull
  public final TextView txtRemaining2;

  /**
   * The view order is fixed. txtRemaining1 and txtRemaining2, like the four LinearLayouts, share a
   * type, so a caller that swaps them compiles and silently mixes them up.
   */
  protected DialogWileOtaProgress2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancelTestMode,
      View btnStart,
      EditText edtCount,
      LinearLayout layoutDevJoin,
      LinearLayout layoutInput,
      LinearLayout layoutOtaTest,
      LinearLayout layoutProgress,
      RecyclerView rvOta,
      TextView txtDevJoinPercent,
      TextView txtDevJoinStatus,
      TextView txtOtaPercent,
      TextView txtRemaining1,
      TextView txtRemaining2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTestMode = btnCancelTestMode;
    this.btnStart = btnStart;
    this.edtCount = edtCount;
    this.layoutDevJoin = layoutDevJoin;
    this.layoutInput = layoutInput;
    this.layoutOtaTest = layoutOtaTest;
    this.layoutProgress = layoutProgress;
    this.rvOta = rvOta;
    this.txtDevJoinPercent = txtDevJoinPercent;
    this.txtDevJoinStatus = txtDevJoinStatus;
    this.txtOtaPercent = txtOtaPercent;
    this.txtRemaining1 = txtRemaining1;
    this.txtRemaining2 = txtRemaining2;
  }

  @NonNull
  public static DialogWileOtaProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWileOtaProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWileOtaProgress2Binding>inflateInternal(inflater, R.layout.dialog_wile_ota_progress2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWileOtaProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which returns a detached root whose layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWileOtaProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWileOtaProgress2Binding>inflateInternal(inflater, R.layout.dialog_wile_ota_progress2, null, false, component);
  }

  public static DialogWileOtaProgress2Binding bind(@NonNull View view) {
    // The cast in the overload below assumes the view's binding came from
    // dialog_wile_ota_progress2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWileOtaProgress2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWileOtaProgress2Binding)bind(component, view, R.layout.dialog_wile_ota_progress2);
  }
}
