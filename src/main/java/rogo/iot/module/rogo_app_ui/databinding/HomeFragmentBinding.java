/*
 * Gives typed access to the home_fragment screen's location button, location text, device tabs and
 * device ViewPager2, and provides static factories to inflate that layout or wrap an inflated
 * view. The deprecated overloads pass R.layout.home_fragment to ViewDataBinding, while the public
 * ones just add DataBindingUtil's default component. The subclass built from the layout fills all
 * four fields in this constructor. Nothing here links tabDevices to vpDevices; that wiring is left
 * to the code using the binding.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import rogo.iot.module.rogo_app_ui.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final TabLayout tabDevices;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final ViewPager2 vpDevices;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLocation,
      TabLayout tabDevices,
      TextView txtLocation,
      ViewPager2 vpDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.tabDevices = tabDevices;
    this.txtLocation = txtLocation;
    this.vpDevices = vpDevices;
  }

  /**
   * A fragment usually passes its container with attachToRoot false and returns the root, because
   * the fragment manager adds the view itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
