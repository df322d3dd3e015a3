/*
 * Binding for the item_ac_raw_command_header layout that exposes its single mode label as txtMode.
 * Each factory method resolves to ViewDataBinding's inflate or bind routine for that layout id and
 * casts the result to this type. The overloads without a component use the default binding
 * component.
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

public abstract class ItemAcRawCommandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMode;

  /**
   * Invoked by a concrete subclass with the label already found in the inflated tree. The
   * reference is kept as given for the binding's lifetime.
   */
  protected ItemAcRawCommandHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMode = txtMode;
  }

  @NonNull
  public static ItemAcRawCommandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the header is added to root. Otherwise root only supplies layout
    // params, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcRawCommandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcRawCommandHeaderBinding>inflateInternal(inflater, R.layout.item_ac_raw_command_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcRawCommandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the header's top element are ignored until it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcRawCommandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcRawCommandHeaderBinding>inflateInternal(inflater, R.layout.item_ac_raw_command_header, null, false, component);
  }

  @NonNull
  public static ItemAcRawCommandHeaderBinding bind(@NonNull View view) {
    // The view must be the top view of item_ac_raw_command_header, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcRawCommandHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAcRawCommandHeaderBinding)bind(component, view, R.layout.item_ac_raw_command_header);
  }
}
