/*
 * Holds the views of the home_fragment layout as final fields, each filled once by the
 * constructor: a location LinearLayout and its label, a TabLayout, and a ViewPager2. The inflate
 * overloads call ViewDataBinding.inflateInternal with the home_fragment layout id. The bind
 * overloads cast the result of the base bind call. Versions without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their siblings.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLocation;

  /**
   * tabDevices and vpDevices are separate views, and nothing here links tab selection to the
   * pager, so the caller has to set up that connection.
   */
  @NonNull
  public final TabLayout tabDevices;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final ViewPager2 vpDevices;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLocation, TabLayout tabDevices, TextView txtLocation, ViewPager2 vpDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.tabDevices = tabDevices;
    this.txtLocation = txtLocation;
    this.vpDevices = vpDevices;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Wraps a home_fragment view that is already inflated instead of inflating a new one.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
