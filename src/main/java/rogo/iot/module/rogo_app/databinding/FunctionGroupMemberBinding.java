/*
 * Holds the binding for the function_group_member layout and exposes an image view and two text
 * views as public final fields. The constructor stores the views that a subclass has located. The
 * static factories either inflate R.layout.function_group_member or bind a view that already
 * exists, and use DataBindingUtil.getDefaultComponent() when no component is given. Every factory
 * casts its result to this abstract type, so callers can use the fields directly without
 * findViewById.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class FunctionGroupMemberBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a holder can cache this binding and reuse the view
   * references for the item's lifetime.
   */
  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views must arrive in the order image, description, title; swapping the two TextViews still
   * compiles but points each field at the wrong widget.
   */
  protected FunctionGroupMemberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imgDevice, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDevice = imgDevice;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; otherwise root supplies layout
    // params alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FunctionGroupMemberBinding)ViewDataBinding.<FunctionGroupMemberBinding>inflateInternal(inflater, R.layout.function_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the view to a container itself.
    return (FunctionGroupMemberBinding)ViewDataBinding.<FunctionGroupMemberBinding>inflateInternal(inflater, R.layout.function_group_member, null, false, component);
  }

  @NonNull
  public static FunctionGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view, such as one kept by a holder, rather than inflating again.
    return (FunctionGroupMemberBinding)bind(component, view, R.layout.function_group_member);
  }
}
