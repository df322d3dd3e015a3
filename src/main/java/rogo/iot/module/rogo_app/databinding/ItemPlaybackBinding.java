/*
 * Holds typed references to the image, file-date text and file-name text of the item_playback
 * layout. It supplies static factories that inflate that layout or bind to a view already built
 * from it. Overloads without a component fill in DataBindingUtil's default component and delegate
 * to the overload that takes one. Inflation therefore always funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_playback, and binding into the library's bind
 * with the same id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app.R;

public abstract class ItemPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final TextView itemFileDate;

  @NonNull
  public final TextView itemFileName;

  /**
   * Called by subclasses with the views they found. The fields are final, so these references
   * cannot change after construction.
   */
  protected ItemPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSrc, TextView itemFileDate, TextView itemFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSrc = imgSrc;
    this.itemFileDate = itemFileDate;
    this.itemFileName = itemFileName;
  }

  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, the root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ItemPlaybackBinding>inflateInternal(inflater, R.layout.item_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view has no parent's layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<ItemPlaybackBinding>inflateInternal(inflater, R.layout.item_playback, null, false, component);
  }

  public static ItemPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemPlaybackBinding relies on the view having been inflated from item_playback.
    return (ItemPlaybackBinding)bind(component, view, R.layout.item_playback);
  }
}
