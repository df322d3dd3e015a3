/*
 * Holds the two views of the dialog_generator_smart_info layout, a Lottie animation view and a
 * title text view, as final fields. Callers build it either by inflating the layout through an
 * inflate overload or by binding an inflated root through bind. The non-deprecated overloads
 * obtain the default component and delegate to the deprecated ones, which call into
 * ViewDataBinding with this layout's id. The subclass locates the views and supplies them to the
 * protected constructor.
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

public abstract class DialogGeneratorSmartInfoBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the two located views and keeps them as given. The local field count, 0 from the
   * subclass, goes to the superclass.
   */
  protected DialogGeneratorSmartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so only the parent and the attach choice come from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root only supplies layout parameters and
    // the caller attaches the view.
    return ViewDataBinding.<DialogGeneratorSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_generator_smart_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGeneratorSmartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent layout parameters.
    return ViewDataBinding.<DialogGeneratorSmartInfoBinding>inflateInternal(inflater, R.layout.dialog_generator_smart_info, null, false, component);
  }

  public static DialogGeneratorSmartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeneratorSmartInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument has to be the root of a dialog_generator_smart_info layout, because the result
    // is cast directly to this type.
    return (DialogGeneratorSmartInfoBinding)bind(component, view, R.layout.dialog_generator_smart_info);
  }
}
