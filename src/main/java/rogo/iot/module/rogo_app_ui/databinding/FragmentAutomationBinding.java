/*
 * Declares the typed view references of the automation layout and the static ways to obtain them.
 * The inflate overloads build the view tree and the binding together, while bind wraps a view that
 * already exists. Each overload without a component falls back to the default component from
 * DataBindingUtil. A concrete subclass fills the final fields through the protected constructor.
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

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentAutomationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNavBack;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count goes straight to ViewDataBinding. The views arrive already cast by the
   * subclass, in the order of this parameter list.
   */
  protected FragmentAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnNavBack,
      TextView txtEmptySubtitle,
      TextView txtEmptyTitle,
      TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAutomationBinding>inflateInternal(inflater, R.layout.fragment_automation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<FragmentAutomationBinding>inflateInternal(inflater, R.layout.fragment_automation, null, false, component);
  }

  public static FragmentAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // fragment_automation.
    return (FragmentAutomationBinding)bind(component, view, R.layout.fragment_automation);
  }
}
