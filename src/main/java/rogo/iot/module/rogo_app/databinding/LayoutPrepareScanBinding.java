/*
 * Holds typed references to the views of the layout_prepare_scan layout. These are a Lottie
 * animation view, a back view, a start text and two pairs of title and description texts. Static
 * factories inflate the layout or bind to an existing view from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it. All of them reach
 * ViewDataBinding with R.layout.layout_prepare_scan.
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

public abstract class LayoutPrepareScanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final View btnNavBack;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Subclasses pass all seven views in parameter order. btnNavBack is typed as a plain View, so
   * only View methods are available on it without a cast.
   */
  protected LayoutPrepareScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView, View btnNavBack, TextView btnStart, TextView txtDesc1,
      TextView txtDesc2, TextView txtTitle1, TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnNavBack = btnNavBack;
    this.btnStart = btnStart;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @NonNull
  public static LayoutPrepareScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one produce the same
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrepareScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_prepare_scan and builds its binding. attachToRoot decides whether the view
    // joins root right away.
    return ViewDataBinding.<LayoutPrepareScanBinding>inflateInternal(inflater, R.layout.layout_prepare_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrepareScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrepareScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root view detached.
    return ViewDataBinding.<LayoutPrepareScanBinding>inflateInternal(inflater, R.layout.layout_prepare_scan, null, false, component);
  }

  public static LayoutPrepareScanBinding bind(@NonNull View view) {
    // Binds to a view already inflated from layout_prepare_scan, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrepareScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_prepare_scan.
    return (LayoutPrepareScanBinding)bind(component, view, R.layout.layout_prepare_scan);
  }
}
