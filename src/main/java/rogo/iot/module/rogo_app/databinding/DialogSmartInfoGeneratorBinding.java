/*
 * Gives typed, final references to three views of the dialog_smart_info_generator layout: a
 * TextView btnFinish, a RecyclerView rvRender and a TextView txtTitle. The inflate methods build
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a tree that is already
 * inflated. Overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import rogo.iot.module.rogo_app.R;

public abstract class DialogSmartInfoGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rvRender;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the field names alphabetically; btnFinish and txtTitle are both TextView, so
   * swapping them would still compile.
   */
  protected DialogSmartInfoGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFinish, RecyclerView rvRender, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.rvRender = rvRender;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSmartInfoGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartInfoGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the tree joins root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogSmartInfoGeneratorBinding>inflateInternal(inflater, R.layout.dialog_smart_info_generator, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartInfoGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartInfoGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view's layout parameters wait until the caller adds it
    // to a container.
    return ViewDataBinding.<DialogSmartInfoGeneratorBinding>inflateInternal(inflater, R.layout.dialog_smart_info_generator, null, false, component);
  }

  public static DialogSmartInfoGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartInfoGeneratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the top view of a dialog_smart_info_generator layout; the cast narrows the
    // plain ViewDataBinding that bind returns.
    return (DialogSmartInfoGeneratorBinding)bind(component, view, R.layout.dialog_smart_info_generator);
  }
}
