/*
 * Typed access to the single TextView txtLinking in the assistant_linking_item layout. Static
 * inflate and bind overloads fall back to DataBindingUtil's default component and delegate to the
 * forms that name the layout id. The subclass sets the view once through the protected
 * constructor.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.rogo_app_ui.R;

public abstract class AssistantLinkingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLinking;

  /**
   * A subclass passes the TextView it found, and the final field keeps that reference for the
   * binding's lifetime.
   */
  protected AssistantLinkingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLinking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLinking = txtLinking;
  }

  @NonNull
  public static AssistantLinkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, giving the same result as the four-argument call with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistantLinkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views join root only when attachToRoot is true. With attachToRoot false, root just supplies
    // layout params.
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
    // Returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<AssistantLinkingItemBinding>inflateInternal(inflater, R.layout.assistant_linking_item, null, false, component);
  }

  public static AssistantLinkingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantLinkingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated assistant_linking_item layout.
    return (AssistantLinkingItemBinding)bind(component, view, R.layout.assistant_linking_item);
  }
}
