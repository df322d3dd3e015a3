/*
 * Holds the binding for group_selection_item and exposes a ShapeableImageView and two text views
 * as final fields. The constructor stores the views a subclass has located, after ViewDataBinding
 * takes the component, root and local field count. The inflate factories build
 * R.layout.group_selection_item, optionally inside a parent, and the bind factories wrap a view
 * that is already inflated. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The returned object is always cast to this abstract type.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app.R;

public abstract class GroupSelectionItemBinding extends ViewDataBinding {
  /**
   * ShapeableImageView lets the caller shape the image, such as rounding corners, through its
   * shape appearance model.
   */
  @NonNull
  public final ShapeableImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views come in the order image, description, title; passing the TextViews the other way round
   * would swap the two labels.
   */
  protected GroupSelectionItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView imgGroup, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GroupSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view joins root depends on attachToRoot, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupSelectionItemBinding)ViewDataBinding.<GroupSelectionItemBinding>inflateInternal(inflater, R.layout.group_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view with no parent layout params.
    return (GroupSelectionItemBinding)ViewDataBinding.<GroupSelectionItemBinding>inflateInternal(inflater, R.layout.group_selection_item, null, false, component);
  }

  @NonNull
  public static GroupSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view inflated earlier rather than inflating anew.
    return (GroupSelectionItemBinding)bind(component, view, R.layout.group_selection_item);
  }
}
