/*
 * Holds the binding for the group_item layout and keeps an edit image view, a ShapeableImageView
 * and two text views in final fields. A subclass finds those views and passes them to the
 * constructor in alphabetical order. The constructor stores them after ViewDataBinding records the
 * component, root and observed field count. The static factories inflate R.layout.group_item or
 * bind an existing view, and fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

import com.google.android.material.imageview.ShapeableImageView;

import rogo.iot.module.rogo_app.R;

public abstract class GroupItemBinding extends ViewDataBinding {
  /**
   * A plain image view; this binding sets no listeners, so any click handling must be attached by
   * the caller.
   */
  @NonNull
  public final AppCompatImageView btnEditGr;

  /**
   * ShapeableImageView lets callers clip or round the image through its shape appearance model.
   */
  @NonNull
  public final ShapeableImageView imgGroup;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order is edit button, group image, description, title; the two TextViews are told
   * apart only by position.
   */
  protected GroupItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView btnEditGr,
      @NonNull ShapeableImageView imgGroup, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditGr = btnEditGr;
    this.imgGroup = imgGroup;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GroupItemBinding)ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return (GroupItemBinding)ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, null, false, component);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated group_item view instead of creating one.
    return (GroupItemBinding)bind(component, view, R.layout.group_item);
  }
}
