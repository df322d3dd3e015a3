/*
 * Gives typed access to the TabLayout and ViewPager2 of the fragment_smart layout, plus static
 * factories to inflate it or bind an existing tree. FragmentSmartBindingImpl looks up the two
 * views and passes them to the protected constructor, which stores each once. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones. Those use ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_smart.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentSmartBinding extends ViewDataBinding {
  /**
   * The binding itself does nothing to link this TabLayout with vpSmarts. Any pairing has to be
   * set up by the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabLayoutSmart;

  @NonNull
  public final ViewPager2 vpSmarts;

  /**
   * Argument order must match FragmentSmartBindingImpl, which passes bindings[1] and then
   * bindings[2].
   */
  protected FragmentSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutSmart, ViewPager2 vpSmarts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutSmart = tabLayoutSmart;
    this.vpSmarts = vpSmarts;
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, null, false, component);
  }

  /**
   * Wraps an already inflated view.
   */
  public static FragmentSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_smart. The layout id lets the base class choose
    // the matching binding.
    return (FragmentSmartBinding)bind(component, view, R.layout.fragment_smart);
  }
}
