/*
 * Binds the image_title_item layout and exposes its image view and title text as final fields.
 * Inflating goes through ViewDataBinding.inflateInternal with that layout id. Binding an existing
 * view goes through the base bind call and a cast. Each public overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to its @Deprecated
 * sibling.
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

public abstract class ImageTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final TextView txtTitle;

  protected ImageTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view stays detached, but root is still used
    // to build its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageTitleItemBinding>inflateInternal(inflater, R.layout.image_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the result gets no parent layout parameters and has
    // no parent.
    return ViewDataBinding.<ImageTitleItemBinding>inflateInternal(inflater, R.layout.image_title_item, null, false, component);
  }

  public static ImageTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes first in the base bind call; the layout id last names the layout the view
   * must come from.
   */
  @Deprecated
  public static ImageTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageTitleItemBinding)bind(component, view, R.layout.image_title_item);
  }
}
