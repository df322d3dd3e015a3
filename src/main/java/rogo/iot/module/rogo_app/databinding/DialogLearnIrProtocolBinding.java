/*
 * Declares the views of the dialog_learn_ir_protocol layout and the factory methods that inflate
 * it or wrap an existing view. Two of the inflate overloads add the default binding component and
 * forward to overloads that take a component. Those overloads then call
 * ViewDataBinding.inflateInternal with R.layout.dialog_learn_ir_protocol, which builds the
 * concrete subclass and passes the found views into the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;

import rogo.iot.module.resource.ui.widget.NavBackView;
import rogo.iot.module.rogo_app.R;

public abstract class DialogLearnIrProtocolBinding extends ViewDataBinding {
  /**
   * A Lottie animation view. Callers play or stop it through LottieAnimationView's own API.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final NavBackView btnNavBack;

  @NonNull
  public final TextView btnStartLearn;

  @NonNull
  public final LinearLayout llProtocolInfo;

  @NonNull
  public final LinearLayout llUserGuide;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle0;

  /**
   * Fields are set in parameter order, and two pairs share a type: the LinearLayouts and the
   * TextViews. A swapped argument would compile but bind the wrong view.
   */
  protected DialogLearnIrProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView, NavBackView btnNavBack, TextView btnStartLearn,
      LinearLayout llProtocolInfo, LinearLayout llUserGuide, TextView txtTitle, TextView txtTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnNavBack = btnNavBack;
    this.btnStartLearn = btnStartLearn;
    this.llProtocolInfo = llProtocolInfo;
    this.llUserGuide = llUserGuide;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
  }

  @NonNull
  public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the view is returned
    // without being added to root.
    return ViewDataBinding.<DialogLearnIrProtocolBinding>inflateInternal(inflater, R.layout.dialog_learn_ir_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearnIrProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<DialogLearnIrProtocolBinding>inflateInternal(inflater, R.layout.dialog_learn_ir_protocol, null, false, component);
  }

  public static DialogLearnIrProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearnIrProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_learn_ir_protocol, because that layout id selects
    // the binding class behind the cast.
    return (DialogLearnIrProtocolBinding)bind(component, view, R.layout.dialog_learn_ir_protocol);
  }
}
