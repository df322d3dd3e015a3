/*
 * Offers final references to four views of the smart_info_generator_item layout: an image, a
 * progress bar and two text views, each assigned once in the constructor. Callers get an instance
 * through inflate, for new views, or bind, for an already inflated root; each overload without a
 * component uses DataBindingUtil's default and defers to the deprecated one naming
 * R.layout.smart_info_generator_item.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class SmartInfoGeneratorItemBinding extends ViewDataBinding {
  /**
   * The shown subclass fills it from slot 1, img_render.
   */
  @NonNull
  public final AppCompatImageView imgRender;

  /**
   * From slot 2, progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtRenderDesc;

  @NonNull
  public final TextView txtRenderTitle;

  protected SmartInfoGeneratorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRender,
      ProgressBar progressBar,
      TextView txtRenderDesc,
      TextView txtRenderTitle) {
    // The superclass stores root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRender = imgRender;
    this.progressBar = progressBar;
    this.txtRenderDesc = txtRenderDesc;
    this.txtRenderTitle = txtRenderTitle;
  }

  @NonNull
  public static SmartInfoGeneratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartInfoGeneratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves it detached.
    return ViewDataBinding.<SmartInfoGeneratorItemBinding>inflateInternal(inflater, R.layout.smart_info_generator_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartInfoGeneratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartInfoGeneratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached.
    return ViewDataBinding.<SmartInfoGeneratorItemBinding>inflateInternal(inflater, R.layout.smart_info_generator_item, null, false, component);
  }

  public static SmartInfoGeneratorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartInfoGeneratorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a smart_info_generator_item root for the cast to hold.
    return (SmartInfoGeneratorItemBinding)bind(component, view, R.layout.smart_info_generator_item);
  }
}
