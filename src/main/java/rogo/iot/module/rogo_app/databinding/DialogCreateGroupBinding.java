/*
 * Holds final references to eleven views of the dialog_create_group layout. It offers static ways
 * to get an instance either by inflating that layout or by attaching to a view already inflated
 * from it. Every path ends in ViewDataBinding.inflateInternal or bind with that same layout
 * resource. The forms without a component argument pass DataBindingUtil's default component.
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

/**
 * Abstract, so callers obtain instances only through the inflate and bind methods.
 */
public abstract class DialogCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvGroupType;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtGroupType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in parameter order,
   * so a subclass must pass each view in the position and type this list declares.
   */
  protected DialogCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtGroupName, LinearLayout llButton, LinearLayout llInput,
      RecyclerView rvGroupType, TextView txtCancel, TextView txtConfirm, TextView txtError,
      TextView txtGroupName, TextView txtGroupType, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGroupName = edtGroupName;
    this.llButton = llButton;
    this.llInput = llInput;
    this.rvGroupType = rvGroupType;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtError = txtError;
    this.txtGroupName = txtGroupName;
    this.txtGroupType = txtGroupType;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCreateGroupBinding>inflateInternal(inflater, R.layout.dialog_create_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag are fixed here, so this form never attaches the view.
    return ViewDataBinding.<DialogCreateGroupBinding>inflateInternal(inflater, R.layout.dialog_create_group, null, false, bindingComponent);
  }

  /**
   * For a view that has already been inflated from dialog_create_group. The result is cast to this
   * class.
   */
  public static DialogCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogCreateGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (DialogCreateGroupBinding)bind(bindingComponent, view, R.layout.dialog_create_group);
  }
}
