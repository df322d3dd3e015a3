/*
 * Holds typed references to the three views with ids in dialog_smart_info_generator: btnFinish,
 * rvRender and txtTitle. A subclass collects them from the inflated tree and passes them to the
 * protected constructor, which stores each one once. The inflate overloads build the tree from
 * R.layout.dialog_smart_info_generator through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package rogo.iot.module.rogo_app_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rogo.iot.module.rogo_app_ui.R;

public abstract class DialogSmartInfoGeneratorBinding extends androidx.databinding.ViewDataBinding {
  /**
   * btnFinish is typed TextView, not a button class.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView btnFinish;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRender;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameters are in alphabetical field order, and DialogSmartInfoGeneratorBindingImpl passes its
   * views in exactly this order.
   */
  protected DialogSmartInfoGeneratorBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView btnFinish,
      androidx.recyclerview.widget.RecyclerView rvRender, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.rvRender = rvRender;
    this.txtTitle = txtTitle;
  }

  @androidx.annotation.NonNull
  public static DialogSmartInfoGeneratorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSmartInfoGeneratorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to root.
    return androidx.databinding.ViewDataBinding.<DialogSmartInfoGeneratorBinding>inflateInternal(inflater, R.layout.dialog_smart_info_generator, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogSmartInfoGeneratorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSmartInfoGeneratorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // With a null parent and no attaching, the root element's layout_ attributes are not applied.
    return androidx.databinding.ViewDataBinding.<DialogSmartInfoGeneratorBinding>inflateInternal(inflater, R.layout.dialog_smart_info_generator, null, false, component);
  }

  public static DialogSmartInfoGeneratorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartInfoGeneratorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (DialogSmartInfoGeneratorBinding)bind(component, view, R.layout.dialog_smart_info_generator);
  }
}
