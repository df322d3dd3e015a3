/*
 * Exposes the Lottie animation view and title text of the dialog_generator_smart_info layout as
 * typed fields. An instance comes from one of the static inflate methods, which create the view
 * tree, or from bind, which wraps an existing one. Overloads lacking a component supply
 * DataBindingUtil's default component. The overloads that take a component then call
 * ViewDataBinding with this layout's id.
 */
package rogo.iot.module.rogo_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogGeneratorSmartInfoBinding extends ViewDataBinding {
  /**
   * This class does not start, stop or change the animation; callers control it through this
   * field.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Passes component, root and field count to ViewDataBinding, then stores the two views as given.
   */
  protected DialogGeneratorSmartInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null until one is set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: root is the parent only if attachToRoot is true,
    // otherwise it just provides layout parameters.
    return ViewDataBinding.<DialogGeneratorSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_generator_smart_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<DialogGeneratorSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_generator_smart_info, null, false, component);
  }

  public static DialogGeneratorSmartInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_generator_smart_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeneratorSmartInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast fits only views from
    // this layout.
    return (DialogGeneratorSmartInfoBinding)bind(component, view, R.layout.dialog_generator_smart_info);
  }
}
