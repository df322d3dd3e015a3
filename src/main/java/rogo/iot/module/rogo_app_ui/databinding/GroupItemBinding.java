/*
 * Typed view holder for R.layout.group_item that exposes an image view, a ShapeableImageView and
 * two TextViews. Every inflate and bind overload ends in ViewDataBinding with that layout id. The
 * overloads without a component argument supply DataBindingUtil's default one.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnEditGr;

  /**
   * This is a Material ShapeableImageView, so its shape appearance can be changed through this
   * field directly.
   */
  @NonNull
  public final ShapeableImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view is stored once, and the fields are final and marked NonNull.
   */
  protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEditGr,
      ShapeableImageView imgGroup,
      TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditGr = btnEditGr;
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form; the call below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, null, false, component);
  }

  public static GroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast narrows the base binding to this type.
    return (GroupItemBinding)bind(component, view, R.layout.group_item);
  }
}
