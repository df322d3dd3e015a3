/*
 * Exposes two Lottie animation views and a title text view of the fragment_authentication layout
 * through typed fields, and creates them with static factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_authentication, and the shorter forms
 * pass DataBindingUtil's default component. bind adopts a view that was already inflated from that
 * layout, so no new inflation happens on that path.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app_ui.R;

/**
 * Abstract: a concrete subclass locates the three views and passes them to the protected
 * constructor.
 */
public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  /**
   * Both animation fields are typed as LottieAnimationView, so Lottie playback calls work on them
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieAuth;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView txtAuthTitle;

  /**
   * Only stores the views; the super call records the component, the root and the observed-field
   * count.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAuth,
      LottieAnimationView lottieLoading,
      TextView txtAuthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAuth = lottieAuth;
    this.lottieLoading = lottieLoading;
    this.txtAuthTitle = txtAuthTitle;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout joins root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result has this type only when view is the root of a fragment_authentication layout.
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
