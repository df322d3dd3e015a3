/*
 * Exposes the back button, an empty-state LinearLayout, a RecyclerView and a subtitle text view of
 * the fragment_assistant layout through typed fields and static factories. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_assistant, using either the
 * caller's component or DataBindingUtil's default. bind wraps a view that was already inflated
 * from that layout.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract: the concrete subclass finds the views and supplies them to the constructor.
 */
public abstract class FragmentAssistantBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnNavBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The binding sets no adapter or layout manager on it; the caller must provide both.
   */
  @NonNull
  public final RecyclerView rvAssistant;

  @NonNull
  public final TextView txtEmptySubtitle;

  /**
   * Stores the given views; the super call records the component, the root and the observed-field
   * count.
   */
  protected FragmentAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNavBack,
      LinearLayout llEmpty,
      RecyclerView rvAssistant,
      TextView txtEmptySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavBack = btnNavBack;
    this.llEmpty = llEmpty;
    this.rvAssistant = rvAssistant;
    this.txtEmptySubtitle = txtEmptySubtitle;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_assistant, null, false, component);
  }

  public static FragmentAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The result has this type only if view is the root of a fragment_assistant layout.
    return (FragmentAssistantBinding)bind(component, view, R.layout.fragment_assistant);
  }
}
