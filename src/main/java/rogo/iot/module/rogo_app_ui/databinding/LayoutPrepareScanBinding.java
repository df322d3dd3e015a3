/*
 * Holds fixed references to the views of the layout_prepare_scan layout: a Lottie animation, a
 * back control typed as a plain View, a start text, and two title and two description texts.
 * Static factories inflate or attach the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * finds the seven views and passes them to the protected constructor, so each public field is set
 * once for one inflated hierarchy.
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
   * Stores the seven views the subclass located, in the order given. The observable-field count
   * goes unchanged to ViewDataBinding.
   */
  protected LayoutPrepareScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView,
      View btnNavBack,
      TextView btnStart,
      TextView txtDesc1,
      TextView txtDesc2,
      TextView txtTitle1,
      TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    // btnNavBack is typed as View, so only View methods are available without a cast.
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
    // attachToRoot decides whether the new layout joins root or only uses root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrepareScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_prepare_scan through inflateInternal, forwarding the parent, attach choice
    // and component.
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
    // Passes a null parent and no attaching, so the top view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutPrepareScanBinding>inflateInternal(inflater, R.layout.layout_prepare_scan, null, false, component);
  }

  public static LayoutPrepareScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrepareScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from layout_prepare_scan and casts it to this
    // type.
    return (LayoutPrepareScanBinding)bind(component, view, R.layout.layout_prepare_scan);
  }
}
