/*
 * Gives typed access to the views of the dialog_update_group layout, either by inflating that
 * layout or by attaching to a tree already inflated from it. Every factory path ends in a
 * ViewDataBinding helper called with R.layout.dialog_update_group, so the caller gets back one
 * binding whose final fields point into that tree. The short overloads add DataBindingUtil's
 * default component and pass it to the deprecated overloads, which take it explicitly. Callers
 * wire listeners, text and adapters through the fields, because this class sets no data itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogUpdateGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final ShapeableImageView imgGroupBanner;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llInput;

  /**
   * A bare RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvGroupType;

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
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding; _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * binding will track.
   */
  protected DialogUpdateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, AppCompatImageView btnDelete, EditText edtGroupName,
      ShapeableImageView imgGroupBanner, LinearLayout llButton, LinearLayout llInput,
      RecyclerView rvGroupType, TextView txtError, TextView txtGroupName, TextView txtGroupType,
      TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.edtGroupName = edtGroupName;
    this.imgGroupBanner = imgGroupBanner;
    this.llButton = llButton;
    this.llInput = llInput;
    this.rvGroupType = rvGroupType;
    this.txtError = txtError;
    this.txtGroupName = txtGroupName;
    this.txtGroupType = txtGroupType;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  /**
   * Follows LayoutInflater's rules: with attachToRoot false, root only supplies layout params and
   * the caller must add getRoot() itself, and with true the tree is added to root at once.
   */
  @NonNull
  public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the supplied component,
    // so a component that does not match the binding setup leads to failure at this point.
    return ViewDataBinding.<DialogUpdateGroupBinding>inflateInternal(inflater, R.layout.dialog_update_group, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to resolve against, so the caller
   * must size the view where it attaches it.
   */
  @NonNull
  public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateGroupBinding>inflateInternal(inflater, R.layout.dialog_update_group, null, false, component);
  }

  /**
   * Use this on a view that was inflated from dialog_update_group without a binding; passing the
   * root of another layout breaks the cast in the overload below.
   */
  public static DialogUpdateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper chooses the binding class from the layout id, and the cast assumes
    // that class is this one.
    return (DialogUpdateGroupBinding)bind(component, view, R.layout.dialog_update_group);
  }
}
