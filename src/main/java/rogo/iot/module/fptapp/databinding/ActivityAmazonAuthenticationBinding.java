/*
 * Gives typed access to the two buttons of the activity_amazon_authentication layout through
 * Android data binding. Each static inflate or bind overload supplies the fixed layout id and
 * hands off to ViewDataBinding, which builds the layout's implementation class and passes the
 * views it found into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package rogo.iot.module.fptapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogo.iot.module.fptapp.R;

public abstract class ActivityAmazonAuthenticationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id login_with_amazon, so it never changes
   * after binding.
   */
  @NonNull
  public final AppCompatButton loginWithAmazon;

  @NonNull
  public final AppCompatButton logout;

  protected ActivityAmazonAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginWithAmazon,
      AppCompatButton logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWithAmazon = loginWithAmazon;
    this.logout = logout;
  }

  /**
   * With attachToRoot true, the new tree is added to root. When root is given, it also supplies
   * the layout params.
   */
  @NonNull
  public static ActivityAmazonAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmazonAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmazonAuthenticationBinding>inflateInternal(inflater, R.layout.activity_amazon_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityAmazonAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmazonAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmazonAuthenticationBinding>inflateInternal(inflater, R.layout.activity_amazon_authentication, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout rather than creating a new one.
   */
  public static ActivityAmazonAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmazonAuthenticationBinding)bind(component, view, R.layout.activity_amazon_authentication);
  }
}
