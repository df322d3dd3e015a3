/*
 * Exposes six typed views of R.layout.fragment_rogo_main: a ViewPager2, a MoonyNavBar, a
 * MaterialCardView, a CircleImageView, an AppCompatImageView and a LinearLayout. It creates the
 * binding by inflating that layout or by binding an existing view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * into ViewDataBinding with the layout id.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.devcomentry.library.MoonyNavBar;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class FragmentRogoMainBinding extends ViewDataBinding {
  @NonNull
  public final MoonyNavBar bottomBar;

  @NonNull
  public final AppCompatImageView btnAdd;

  /**
   * A CircleImageView from the hdodenhof library, not an AppCompatImageView like btnAdd.
   */
  @NonNull
  public final CircleImageView btnNavDrawer;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final LinearLayout layoutNavDrawer;

  /**
   * ViewPager2 shows no pages until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 vpMain;

  protected FragmentRogoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoonyNavBar bottomBar,
      AppCompatImageView btnAdd,
      CircleImageView btnNavDrawer,
      MaterialCardView cardBottom,
      LinearLayout layoutNavDrawer,
      ViewPager2 vpMain) {
    // _localFieldCount sizes the set of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnAdd = btnAdd;
    this.btnNavDrawer = btnNavDrawer;
    this.cardBottom = cardBottom;
    this.layoutNavDrawer = layoutNavDrawer;
    this.vpMain = vpMain;
  }

  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRogoMainBinding>inflateInternal(inflater, R.layout.fragment_rogo_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRogoMainBinding>inflateInternal(inflater, R.layout.fragment_rogo_main, null, false, component);
  }

  public static FragmentRogoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRogoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind produce a binding of this layout, which is then cast to
    // this type.
    return (FragmentRogoMainBinding)bind(component, view, R.layout.fragment_rogo_main);
  }
}
