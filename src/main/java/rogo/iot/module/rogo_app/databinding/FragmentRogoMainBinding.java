/*
 * Gives typed access to six views of the fragment_rogo_main layout: a MoonyNavBar, an
 * AppCompatImageView, a CircleImageView, a MaterialCardView, a LinearLayout and a ViewPager2. It
 * creates the binding by inflating or binding R.layout.fragment_rogo_main. The shorter overloads
 * fill in DataBindingUtil's default component and pass through to the deprecated ones, and those
 * cast what inflateInternal or bind returns.
 */
package rogo.iot.module.rogo_app.databinding;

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

import rogo.iot.module.rogo_app.R;

public abstract class FragmentRogoMainBinding extends ViewDataBinding {
  @NonNull
  public final MoonyNavBar bottomBar;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final CircleImageView btnNavDrawer;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final LinearLayout layoutNavDrawer;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Views arrive already typed. Each field's type must match the widget class the layout declares
   * for that id, or the subclass's casts fail before this runs.
   */
  protected FragmentRogoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoonyNavBar bottomBar, AppCompatImageView btnAdd, CircleImageView btnNavDrawer,
      MaterialCardView cardBottom, LinearLayout layoutNavDrawer, ViewPager2 vpMain) {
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
    // Supplies the default component, which may be null, and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rogo_main into root or alongside it, as attachToRoot says, and
    // returns the binding for the inflated tree.
    return (FragmentRogoMainBinding)inflateInternal(inflater, R.layout.fragment_rogo_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent shortcut, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentRogoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so getRoot() is detached on return.
    return (FragmentRogoMainBinding)inflateInternal(inflater, R.layout.fragment_rogo_main, null, false, component);
  }

  @NonNull
  public static FragmentRogoMainBinding bind(@NonNull View view) {
    // Builds the binding around a view tree the caller already has.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static FragmentRogoMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from fragment_rogo_main for the cast to this type to hold.
    return (FragmentRogoMainBinding)bind(component, view, R.layout.fragment_rogo_main);
  }
}
