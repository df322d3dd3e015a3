/*
 * Wraps the assistant_linking_item layout, whose one bound view is the txtLinking text. Its
 * inflate overloads create the view tree from R.layout.assistant_linking_item, with or without a
 * parent, and its bind overloads attach to a view that already exists. The overloads without a
 * component argument pass the default component to the deprecated overloads.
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

import rogo.iot.module.rogo_app.R;

public abstract class AssistantLinkingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLinking;

  /**
   * Receives the single TextView from the subclass and keeps it in a final field.
   */
  protected AssistantLinkingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLinking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLinking = txtLinking;
  }

  @NonNull
  public static AssistantLinkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root supplies layout params but does not
    // take the view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLinkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistantLinkingItemBinding>inflateInternal(inflater, R.layout.assistant_linking_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantLinkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLinkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<AssistantLinkingItemBinding>inflateInternal(inflater, R.layout.assistant_linking_item, null, false, component);
  }

  public static AssistantLinkingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantLinkingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper builds an AssistantLinkingItemBinding for this layout id.
    return (AssistantLinkingItemBinding)bind(component, view, R.layout.assistant_linking_item);
  }
}
