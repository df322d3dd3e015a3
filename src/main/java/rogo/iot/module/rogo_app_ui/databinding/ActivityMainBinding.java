/*
 * Typed handles for seventeen views of the activity_main layout: a DrawerLayout root, a fragment
 * container, a navigation view, and several buttons, an avatar image and text views. Static
 * inflate and bind overloads either take a component or fetch DataBindingUtil's default one. Only
 * the component-taking forms pass the layout id to the base class. A subclass hands every view to
 * the protected constructor once, and the final fields are then read directly.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import rogo.iot.module.rogo_app_ui.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAssistant;

  @NonNull
  public final LinearLayout btnCreateAuthCode;

  @NonNull
  public final AppCompatButton btnDeleteUser;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final LinearLayout btnLocation;

  /**
   * Declared as a TextView, not a button class, so only TextView and View methods are reachable on
   * it without a cast.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout btnSpotify;

  @NonNull
  public final AppCompatButton btnUpdatePassword;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final FragmentContainerView mainFragment;

  /**
   * Receives the layout's root, which the subclass passes from slot 0, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final DrawerLayout mainRoot;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhoneNum;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVersion;

  /**
   * Parameters run in alphabetical field order, not layout order, so a subclass must pair each
   * argument with its field by name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAssistant,
      LinearLayout btnCreateAuthCode,
      AppCompatButton btnDeleteUser,
      LinearLayout btnGroup,
      LinearLayout btnLocation,
      TextView btnLogout,
      LinearLayout btnSpotify,
      AppCompatButton btnUpdatePassword,
      ShapeableImageView imgAvatar,
      FragmentContainerView mainFragment,
      DrawerLayout mainRoot,
      NavigationView navView,
      TextView txt,
      TextView txtEmail,
      TextView txtPhoneNum,
      TextView txtUserName,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssistant = btnAssistant;
    this.btnCreateAuthCode = btnCreateAuthCode;
    this.btnDeleteUser = btnDeleteUser;
    this.btnGroup = btnGroup;
    this.btnLocation = btnLocation;
    this.btnLogout = btnLogout;
    this.btnSpotify = btnSpotify;
    this.btnUpdatePassword = btnUpdatePassword;
    this.imgAvatar = imgAvatar;
    this.mainFragment = mainFragment;
    this.mainRoot = mainRoot;
    this.navView = navView;
    this.txt = txt;
    this.txtEmail = txtEmail;
    this.txtPhoneNum = txtPhoneNum;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The deprecated four-argument form below is the one that inflates
    // activity_main.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views are added to root only when attachToRoot is true. With a null root the inflated layout
    // gets no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_main layout and narrows the base-class result to
    // ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
